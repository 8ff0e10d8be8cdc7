/*
 * Lets the user outline a farm on a hybrid map by tapping points, then sends the outline and a
 * chosen crop to the view model and returns the stored farm to the caller. onCreate registers the
 * view model observers and, once fine-location permission is held, fetches the last known location
 * before requesting the map, so onMapReady runs only after that lookup succeeds. Map taps add to
 * polygonPoints, markersList and polylineList. Tapping the first marker when there are three or
 * more points closes the shape into farmPolygon and shows the continue button. The continue dialog
 * either clears that shared state or picks a crop and calls addFarm, whose response is saved and
 * then returned through setResult.
 */
package com.dalrafen.shagarah.presentation;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.data.models.LatLng;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.FarmMapsViewModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FarmMapsActivity extends DaggerAppCompatActivity
        implements OnMapReadyCallback, GoogleMap.OnPolygonClickListener {


    /**
     * Set by FarmMapsActivity_MembersInjector and must be in place before onCreate builds the view
     * model from it.
     */
    @Inject
    ViewModelProviderFactory providerFactory;
    /**
     * Made visible once an outline is closed and hidden again when the user chooses to reselect.
     * Its click opens the continue dialog.
     */
    @BindView(R.id.continue_button)
    Button continueButton;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Index of the newest point already joined by a polyline. On the third tap, for example, the
     * segment runs from point 1 to point 2 and the index becomes 2. It is reset to 0 when the
     * outline is cleared.
     */
    int currentPointIndex;
    /**
     * Outline in tap order, in the app's own LatLng type. It is drawn as the polygon, passed to
     * addFarm and set on the saved Farm.
     */
    private List<LatLng> polygonPoints = new ArrayList<>();
    private List<Polyline> polylineList = new ArrayList<>();
    private List<Marker> markersList = new ArrayList<>();
    private static final int MIN_POLYGON_POINTS = 3;
    private static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Matched in onRequestPermissionsResult so that only this request's result is acted on.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 2;
    private static final int POLYGON_STROKE_WIDTH_PX = 8;

    // Color for the polygon
    private static final int COLOR_DARK_GREEN_ARGB = 0xff388E3C;
    private static final int COLOR_LIGHT_GREEN_ARGB = 0xff81C784;

    // Styling variables for simple pattern styled polygon.
    private static final int PATTERN_DASH_LENGTH_PX = 20;
    private static final int PATTERN_GAP_LENGTH_PX = 20;
    private static final PatternItem DOT = new Dot();
    private static final PatternItem DASH = new Dash(PATTERN_DASH_LENGTH_PX);
    private static final PatternItem GAP = new Gap(PATTERN_GAP_LENGTH_PX);

    // Create a stroke pattern of a gap followed by a dot.
    private static final List<PatternItem> PATTERN_POLYLINE_DOTTED = Arrays.asList(GAP, DOT);

    // Create a stroke pattern of a gap followed by a dash.
    private static final List<PatternItem> PATTERN_POLYGON_ALPHA =
            Arrays.asList(GAP, DASH);
    // Create a stroke pattern of a dot followed by a gap, then a dash, then another gap.
    private static final List<PatternItem> PATTERN_POLYGON_BETA =
            Arrays.asList(DOT, GAP, DASH, GAP);
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady. The click listeners and removePolygonAndPoint read it.
     */
    private GoogleMap googleMap;
    /**
     * The closed outline currently drawn. It is removed before a new one is added and when the
     * outline is cleared.
     */
    private Polygon farmPolygon;
    /**
     * Set in the location callback and may be null when no fix is cached. onMapReady then falls
     * back to a wide default view.
     */
    private Location lastLocation;
    private LocationManager locationManager;
    private FarmMapsViewModel farmMapsViewModel;
    /**
     * Chosen in SelectCropDialog before addFarm is called, and read when the add-farm response
     * arrives.
     */
    private Plant selectedPlant;
    private ProgressDialog addingFarmProgressDialog;
    /**
     * Built by the add-farm observer and read by the save observer, which puts it in the result
     * intent.
     */
    private Farm farm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_maps);
        ButterKnife.bind(this);
        // The three observers are registered once here, with this activity as the lifecycle owner,
        // before any request can be made from the dialog.
        farmMapsViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(FarmMapsViewModel.class);
        observeAddingFarmLiveData();
        observeSavingFarmToDatabase();
        observeError();
        // Without fine location the map is not set up until onRequestPermissionsResult sees the
        // grant.
        if (allPermissionsGranted()) {
            initializeMap();
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
    }

    private void observeAddingFarmLiveData() {
        // Combines the server response (area and NDVI values) with the drawn points and the crop
        // picked in the dialog, then hands the Farm to saveFarmToDatabase. The outcome of that
        // save arrives in observeSavingFarmToDatabase.
        farmMapsViewModel.observeAddingFarmLiveData().observe(this, addFarmResponse -> {
            this.farm = new Farm();
            farm.setFarm_polygon_points(polygonPoints);
            farm.setPlant_id(selectedPlant.getPlantId());
            farm.setPlant_name_ar(selectedPlant.getName());
            farm.setPlant_name_en(selectedPlant.getNameEN());
            farm.setPlant_image(selectedPlant.getImage());
            farm.setArea(addFarmResponse.getArea());
            farm.setNdviImageUrl(addFarmResponse.getNdvi_image_url());
            farm.setNdviMeanValue(addFarmResponse.getNdvi_mean_value());
            Toast.makeText(this, addFarmResponse.getArea(), Toast.LENGTH_SHORT).show();
            farmMapsViewModel.saveFarmToDatabase(farm);
        });
    }

    public void observeSavingFarmToDatabase() {
        // On true, the farm goes back to the caller under the "farm" extra with result code 200,
        // the progress dialog is dismissed and the activity finishes. On false, a generic error is
        // shown and the progress dialog is hidden.
        farmMapsViewModel.observeSavingFarmToDatabase().observe(this, aBoolean -> {
            if (aBoolean) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("farm", farm);
                setResult(200, resultIntent);
                if (addingFarmProgressDialog != null) {
                    addingFarmProgressDialog.dismiss();
                }
                finish();
            } else {
                Toast.makeText(FarmMapsActivity.this, R.string.unkown_error, Toast.LENGTH_SHORT).show();
                addingFarmProgressDialog.hide();
            }
        });
    }

    private void observeError() {
        // Shows any error message the view model publishes, such as a failed add-farm request.
        farmMapsViewModel.observeError().observe(this, errorMessage -> {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        });
    }


    private void initializeMap() {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // The map is requested only inside this success callback. This ensures lastLocation has
        // been assigned, possibly to null, before onMapReady reads it.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                lastLocation = location;
                mapFragment = (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
                mapFragment.getMapAsync(FarmMapsActivity.this);
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // With a known fix the camera zooms close (17) on the user. Otherwise it shows the fixed
        // default point at zoom 5.
        if (lastLocation != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(lastLocation.getLatitude(),
                    lastLocation.getLongitude()), 17f));
        } else {
            // No known location: show a default wide view
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(27.752630434519162, 30.863238627794523), 5f));
        }
        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        // Tapping to draw becomes possible only here, once the click and marker listeners are
        // attached. The listeners read this.googleMap, which is assigned at the end of this
        // method.
        googleMap.setOnMapClickListener(new OnMapClickListener());
        googleMap.setOnMarkerClickListener(new OnMarkerClickListener());
        googleMap.setOnPolygonClickListener(this);
        this.googleMap = googleMap;
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        // Only farmPolygon is added as a clickable polygon, so any polygon click here comes from
        // the drawn farm.
        Toast.makeText(this, "Your farm area", Toast.LENGTH_SHORT).show();
    }

    private void stylePolygon(Polygon polygon) {

        // Gives a dashed dark-green outline 8 px wide with a light-green fill.
        polygon.setStrokePattern(PATTERN_POLYGON_ALPHA);
        polygon.setStrokeWidth(POLYGON_STROKE_WIDTH_PX);
        polygon.setStrokeColor(COLOR_DARK_GREEN_ARGB);
        polygon.setFillColor(COLOR_LIGHT_GREEN_ARGB);
    }

    private void createContinueAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FarmMapsActivity.this);
        builder.setMessage(R.string.farm_selected_want_to_continue);
        builder.setTitle(R.string.farm_place);
        // Not cancelable, so the dialog closes only through confirming or reselecting.
        builder.setCancelable(false);
        builder.setPositiveButton("نعم",
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    // addFarm is called and the progress UI is shown only after a crop is picked.
                    // selectedPlant is therefore set before the add-farm response is handled.
                    new SelectCropDialog(plant -> {
                        selectedPlant = plant;
                        farmMapsViewModel.addFarm(polygonPoints);
                        // Show progress dialog
                        progressBar.setVisibility(View.VISIBLE);
                        addingFarmProgressDialog = new ProgressDialog(this);
                        addingFarmProgressDialog.setTitle(R.string.adding_farm_loading);
                        addingFarmProgressDialog.show();

                    }).show(getSupportFragmentManager(), null);
                });

        builder.setNegativeButton(R.string.selecte_farm_again,
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    // Clears the markers, lines and polygon and turns tap-to-add back on. Hiding
                    // the button keeps the dialog unreachable until a new outline is closed.
                    removePolygonAndPoint();
                    continueButton.setVisibility(View.GONE);
                    dialog.cancel();
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    class OnMapClickListener implements GoogleMap.OnMapClickListener {

        @Override
        public void onMapClick(com.google.android.gms.maps.model.LatLng latLng) {
            // Add a marker to the point
            Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng));
            // Kept so removePolygonAndPoint can take the marker off the map later.
            markersList.add(marker);

            // Add the point to the polygon points
            polygonPoints.add(new LatLng(latLng.latitude, latLng.longitude));
            // A segment is drawn only from the second point on, from point currentPointIndex to
            // the point after it. On the second tap, for example, it joins points 0 and 1 and the
            // index becomes 1.
            if (polygonPoints.size() > 1) {
                Polyline polyline = googleMap.addPolyline(new PolylineOptions()
                        .clickable(true)

                        .add(new com.google.android.gms.maps.model.LatLng(polygonPoints.get(currentPointIndex).getLatitude(),
                                        polygonPoints.get(currentPointIndex).getLongitude()),
                                new com.google.android.gms.maps.model.LatLng(polygonPoints.get(++currentPointIndex).getLatitude(),
                                        polygonPoints.get(currentPointIndex).getLongitude())));
                polylineList.add(polyline);
            }
        }
    }


    class OnMarkerClickListener implements GoogleMap.OnMarkerClickListener {


        @Override
        public boolean onMarkerClick(Marker marker) {
            // Closes the outline only when the tapped marker sits at exactly the first point's
            // coordinates and there are at least three points. Tapping any other marker changes
            // nothing.
            if (polygonPoints.get(0).getLatitude() == marker.getPosition().latitude &&
                    polygonPoints.get(0).getLongitude() == marker.getPosition().longitude &&
                    polygonPoints.size() >= 3) {
                PolygonOptions polygonOptions = new PolygonOptions()
                        .clickable(true);
                // Get all points added by the user in the polygon
                for (LatLng point : polygonPoints) {
                    polygonOptions.add(new com.google.android.gms.maps.model.LatLng(point.getLatitude(), point.getLongitude()));
                }
                // Add the polygon to the map
                if (farmPolygon != null) {
                    farmPolygon.remove();
                }
                farmPolygon = googleMap.addPolygon(polygonOptions);
                farmPolygon.setTag("farm");
                // Style the polygon
                stylePolygon(farmPolygon);
                continueButton.setVisibility(View.VISIBLE);
                // Removing the map click listener freezes the outline. removePolygonAndPoint
                // installs a new listener when the user reselects.
                googleMap.setOnMapClickListener(null);
            }
            // Returning true consumes the tap, so the map's default marker handling (info window
            // and camera move) does not run.
            return true;
        }
    }

    private void removePolygonAndPoint() {
        // Resets the index together with the points, so the next outline's first segment starts
        // again at point 0.
        currentPointIndex = 0;
        polygonPoints.clear();

        // Remove polygon
        if (farmPolygon != null) {
            farmPolygon.remove();
        }
        // Remove Polylines
        if (polylineList != null) {
            for (Polyline polyline : polylineList) {
                polyline.remove();
            }
        }

        // Remove Markers
        if (markersList != null) {
            for (Marker marker : markersList) {
                marker.remove();
            }
        }
        // Re-enables tap-to-add, which was turned off when the polygon was closed.
        googleMap.setOnMapClickListener(new OnMapClickListener());
    }

    /**
     * Returns false at the first required permission not granted, and true only when every one is
     * granted.
     */
    private boolean allPermissionsGranted() {
        String[] permissions = REQUIRED_PERMISSIONS;
        if (permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick(R.id.continue_button)
    public void onContinueClicked() {
        createContinueAlertDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On denial the activity shows a message and finishes, since the map is never set up
        // without location.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                initializeMap();
            } else {
                Toast.makeText(this, R.string.permissions_not_granted_msg, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
