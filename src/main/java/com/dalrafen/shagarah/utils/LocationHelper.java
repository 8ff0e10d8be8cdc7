package com.dalrafen.shagarah.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dalrafen.shagarah.data.models.UserLocation;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Follows the device's position through the GPS and network providers and reports each fix as a
 * UserLocation, with the geocoded address when one is found. The caller must hold a location
 * permission before starting.
 */
public class LocationHelper implements LocationListener {

    // Updates come at most every 10 s and after 10 metres of movement
    private static final long MIN_TIME_BW_UPDATES = 1000 * 10;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context context;
    private final LocationManager locationManager;
    private final ExecutorService geocoderExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationUpdatesCallback callback;

    public LocationHelper(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Reports the last known position at once when there is one, then every update. When the
     * context is a lifecycle owner, the updates stop with it.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates(LocationUpdatesCallback callback) {
        this.callback = callback;
        Location lastLocation = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                if (lastLocation == null)
                    lastLocation = locationManager.getLastKnownLocation(provider);
            }
        }
        if (lastLocation != null)
            onLocationChanged(lastLocation);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY)
                    stopLocationUpdates();
            });
        }
    }

    public void stopLocationUpdates() {
        locationManager.removeUpdates(this);
        geocoderExecutor.shutdown();
    }

    /**
     * The address lookup may use the network, so it runs off the main thread; the callback runs on
     * the main thread.
     */
    @Override
    public void onLocationChanged(Location location) {
        UserLocation userLocation = new UserLocation();
        userLocation.setLatitude(location.getLatitude());
        userLocation.setLongitude(location.getLongitude());
        if (geocoderExecutor.isShutdown())
            return;
        geocoderExecutor.execute(() -> {
            userLocation.setAddress(getAddress(location.getLatitude(), location.getLongitude()));
            mainHandler.post(() -> callback.onLocationUpdated(userLocation));
        });
    }

    /**
     * The first address line of the first match, or null when there is no geocoder, no match or
     * the lookup fails.
     */
    private String getAddress(double latitude, double longitude) {
        if (!Geocoder.isPresent())
            return null;
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty())
                return addresses.get(0).getAddressLine(0);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    public interface LocationUpdatesCallback {
        void onLocationUpdated(UserLocation userLocation);
    }
}
