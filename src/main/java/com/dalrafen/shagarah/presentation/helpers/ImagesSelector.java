/*
 * Holds the images a user has chosen, shows them in a ViewPager2 through an ImagesAdapter, labels
 * them with ML Kit to judge whether they show a plant, and can read a device location. Subclasses
 * supply how images are opened, picked and shown. Results, errors and permission requests go to
 * imagesSelectorCallback, which must be set before any of them fire. A page-change listener keeps
 * selectedImagePosition current, so deleteImage removes the image on screen. For that to work,
 * imagesUris, images and capturedImagesCount must stay index-aligned. setImagesAdapter attaches
 * the adapter to the pager.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.managers.CameraXRecorder;
import com.dalrafen.shagarah.presentation.adapters.ImagesAdapter;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagesSelector implements LocationListener {

    /**
     * The implementer receives errors, added images with the running count, ML Kit validation
     * results, and requests for permissions, which this class cannot ask for itself.
     */
    public interface ImagesSelectorCallback {
        public void onImageSelectedError(String error);
        public void onImageAdded(Uri uri, int capturedImagesCount);
        public void onImageValidated(Uri uri, boolean validated);
        public void onRequestPermission(String... permissions);
    }

    public static enum ImagesSelectorOption {CAMERA, GALLERY}

    private static String IMAGES_TYPE;
    protected        ArrayList<String> imagesUris        = new ArrayList<String>();
    protected List<Image> images = new ArrayList<>();
    private          ImagesAdapter     imagesAdapter     = new ImagesAdapter();
    protected        ImagesSelectorCallback imagesSelectorCallback;
    private   List<RequestSurveyQuestion> requestSurveyQuestions;
    private Plant selectedPlant;
    private Context context;
    private ViewPager2 imagesViewPager;
    private CameraXRecorder cameraXRecorder;

    protected int capturedImagesCount = 0;
    /**
     * Written only by the page-change callback registered in the constructor; deleteImage uses it
     * as the index to remove.
     */
    private int selectedImagePosition = 0;


    private int maxImagesNum;
    private CaptureOrPickupImagesDialog dialog;
    private LocationManager locationManager;

    /**
     * Passed to requestLocationUpdates as the minimum movement, 2 metres, between updates.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 2;
    /**
     * Passed to requestLocationUpdates as the minimum interval in milliseconds: 1000 × 60 =
     * 60,000, which is one minute.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;

    protected ImagesSelector(Context context, ViewPager2 imagesViewPager, int maxImagesNum) {

        this.context = context;
        this.imagesViewPager = imagesViewPager;

        this.maxImagesNum = maxImagesNum;

        // The callback tracks the visible page, so selectedImagePosition matches what the user
        // sees after each swipe.
        this.imagesViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectedImagePosition = position;
            }
        });
    }


    public abstract void openImagesSelector();
    public abstract void onImagePickedUp(Uri imageUri, boolean isFrontCamera);
    /**
     * Forwards to the callback, so imagesSelectorCallback must be set before any error is
     * reported.
     */
    public void onError(String error){
        imagesSelectorCallback.onImageSelectedError(error);
    }
    public abstract void showImages();
    public abstract void pickupImage(Uri imageFile);


    /**
     * The listener methods have empty bodies; getImageLocation registers this object only for the
     * length of the call and takes its result from getLastKnownLocation.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onLocationChanged(List<Location> locations) {

    }

    @Override
    public void onFlushComplete(int requestCode) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Returns null when GPS is off, or when neither location permission is granted; in the second
     * case the callback is asked to request both. Otherwise it registers for GPS updates, reads
     * the last known network-provider location, unregisters, and returns that location, which is
     * null if the platform has none cached.
     */
    public Location getImageLocation(){
        Criteria criteria = new Criteria();

        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);

        // getting GPS status
        boolean isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isGPSEnabled) {
            // Only when both fine and coarse permissions are denied is permission requested;
            // holding either one lets the code go on to read a location.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                imagesSelectorCallback.onRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                                                           Manifest.permission.ACCESS_COARSE_LOCATION);
            }else {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                if (locationManager != null) {
                   Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                   // Unregistering straight away keeps this object subscribed to location updates
                   // only for the duration of the call.
                   locationManager.removeUpdates(this);
                   return lastKnownLocation;
                }
            }
        }
        return null;
    }

    /**
     * Removes the selected page's entry from both lists and returns the decremented count. For
     * example, with 3 images and page 1 showing, index 1 is removed and 2 is returned. The lists
     * must not be empty, since remove throws on an out-of-range index.
     */
    public int deleteImage(){
        capturedImagesCount = capturedImagesCount - 1;
        imagesUris.remove(selectedImagePosition);
        images.remove(selectedImagePosition);
        imagesAdapter.notifyDataSetChanged();
        return capturedImagesCount;
    }

    public void selectImage(int num){
        // Out-of-range positions are ignored. With 3 items, selectImage(2) moves the pager but
        // selectImage(3) does nothing.
        if (imagesAdapter.getItemCount()> num)
            imagesViewPager.setCurrentItem(num);
    }

    /**
     * Throws IndexOutOfBoundsException when num is not a valid index into imagesUris.
     */
    public String getImageUriOfPosition(int num) {
        return imagesUris.get(num);
    }

    /**
     * Returns the live list itself, so changes a caller makes also change what deleteImage
     * operates on.
     */
    public List<Image> getSelectedImages(){
        return images;
    }

    /**
     * Labels the image with ML Kit, and the result arrives asynchronously. If the file cannot be
     * read, the exception is printed and the callback gets a null uri, as on labelling failure.
     */
    public void validateImage(Uri uri) {
        InputImage image = null;
        try {
            image = InputImage.fromFilePath(context, uri);

            // Get an instance of ImageLabeler with default options

            ImageLabeler labeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS);

            // Processing finishes later on a task. The complete listener closes the labeler after
            // either the success or the failure listener has run.
            labeler.process(image)
                    .addOnSuccessListener( labels -> {

                        boolean isPlant = false;
                        for (ImageLabel label: labels) {
                            String text = label.getText();
                            float confidence = label.getConfidence();
                            int index = label.getIndex();

                            // The match is case-sensitive and stops at the first hit. For labels
                            // "Flower" then "Food", the loop ends on "Food" and the image counts
                            // as validated.
                            if (text.contains("Plant") || text.contains("Food")) {
                                isPlant = true;
                                break;
                            }
                        }

                        imagesSelectorCallback.onImageValidated(uri, isPlant);
                    })
                    .addOnFailureListener(e -> {
                        imagesSelectorCallback.onImageValidated(null, false);
                    })
                    .addOnCompleteListener(task -> labeler.close());
        } catch (Exception e) {
            e.printStackTrace();
            imagesSelectorCallback.onImageValidated(null, false);
        }
    }

    public void setImagesAdapter(){
        // Until this is called the pager has no adapter, so added images do not appear.
        imagesViewPager.setAdapter(imagesAdapter);
    }
    public ImagesAdapter getImagesAdapter() {
        return imagesAdapter;
    }
}
