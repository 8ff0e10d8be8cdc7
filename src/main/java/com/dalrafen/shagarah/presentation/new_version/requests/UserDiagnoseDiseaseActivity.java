/*
 * Shows a camera preview and lets the user fill up to four image slots with captured photos or
 * gallery picks, then opens the survey dialog with those images and the latest location. On
 * create, the camera permission is checked or requested. Once it is granted, the camera starts and
 * the location permission flow follows, ending in location updates that refresh the shown address.
 * Every image, captured or picked, is validated before loadImage puts it in the first free slot.
 * imageBoolArray and imagesMap together track which slots are filled, and enableDone keeps the
 * done button in step with them.
 */
package com.dalrafen.shagarah.presentation.new_version.requests;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.UserLocation;
import com.dalrafen.shagarah.databinding.ActivityUserDiagnoseDiseaseBinding;
import com.dalrafen.shagarah.presentation.helpers.GalleryActivityResultLauncher;
import com.dalrafen.shagarah.presentation.helpers.GuideDialog;
import com.dalrafen.shagarah.presentation.new_version.ParentActivity;
import com.dalrafen.shagarah.presentation.new_version.camerax.CameraXImageCapture;
import com.dalrafen.shagarah.presentation.new_version.camerax.ImageValidation;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;
import com.dalrafen.shagarah.utils.LocationHelper;
import com.dalrafen.shagarah.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lets the user capture or pick up to four plant images and then opens the survey dialog.
 */
public class UserDiagnoseDiseaseActivity extends ParentActivity implements CameraXImageCapture.CameraXImagesCallback , GalleryActivityResultLauncher.OnPickGalleryImages{

    /**
     * Camera permissions requested on SDK 28 and below, where writing to external storage is also
     * needed. The camera result callback always filters against this list.
     */
    private static final String[] REQUIRED_CAMERA_PERMISSIONS;
    /**
     * Used in place of the list above whenever SDK_INT is above 28, so only the camera is asked
     * for.
     */
    private static final String[] REQUIRED_CAMERA_PERMISSIONS_API_33 = {
            Manifest.permission.CAMERA
    };

    static {
        REQUIRED_CAMERA_PERMISSIONS = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
    private static final String[] REQUIRED_LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Handles the camera permission result. Only entries in REQUIRED_CAMERA_PERMISSIONS count, and
     * a single denial shows a toast and leaves the camera off. A full grant starts the camera and
     * continues to location. It is registered as a field initializer because the Activity Result
     * API requires registration before the activity is started.
     */
    private final ActivityResultLauncher<String[]> requestCameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
                boolean areGranted = true;
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (Arrays.asList(REQUIRED_CAMERA_PERMISSIONS).contains(entry.getKey())) {
                        if (!entry.getValue()) {
                            areGranted = false;
                            break;
                        }
                    }
                }
                if (!areGranted) {
                    Toast.makeText(getApplicationContext(), R.string
                            .permissions_not_granted_msg, Toast.LENGTH_SHORT).show();
                } else {
                    initializeCameraAndLocationPermissions();
                }
            });

    /**
     * Besides the returned map, this rechecks both location permissions, so a partial grant such
     * as coarse only ends in the "location not defined" toast instead of starting updates.
     */
    private final ActivityResultLauncher<String[]> requestLocationPermissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
                boolean areGranted = true;
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (Arrays.asList(REQUIRED_LOCATION_PERMISSIONS).contains(entry.getKey())) {
                        if (!entry.getValue()) {
                            areGranted = false;
                            break;
                        }
                    }
                }
                if(!areGranted || !allLocationPermissionsGranted()) {
                    Toast.makeText(getApplicationContext(), R.string
                            .your_location_is_not_defined, Toast.LENGTH_SHORT).show();
                }
                else initializeLocation();
            });

    /**
     * Gallery results come back through this activity's onPickImages and onPickImagesError; like
     * the permission launchers, it must be registered during construction.
     */
    private final ActivityResultLauncher<Intent> openGalleryLauncher =
            new GalleryActivityResultLauncher(this, this).register();
    private ActivityUserDiagnoseDiseaseBinding binding;
    /**
     * Collects every image passed to loadImage; onDoneClicked replaces it with the current slot
     * contents before handing it on.
     */
    private List<Uri> imageList = new ArrayList<>();
    private CameraXImageCapture cameraX;
    /**
     * Starts as a default-constructed UserLocation and is replaced on each update, so the survey
     * gets this default if no update has arrived yet.
     */
    private UserLocation userLocation = new UserLocation();
    /**
     * Marks which of the four slots are filled, index 0 for image1 through 3 for image4; kept in
     * step with the imagesMap keys.
     */
    private final boolean[] imageBoolArray = new boolean[4];
    /**
     * Maps slot key ("image1" to "image4") to image Uri; its size decides whether done is enabled,
     * and its values become the survey images.
     */
    private final HashMap<String, Uri> imagesMap =
            new HashMap<>();
    @Inject
    DatabaseRepository databaseRepository;

    @Override
    public View getDataBindingView() {
        binding = ActivityUserDiagnoseDiseaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Done stays disabled until loadImage fills a slot.
        binding.doneButton.setClickable(false);
        databaseRepository.updateSessionCount("capturing_images_views");
        // Capture results come back to this activity through onImageCaptured and
        // onImageCaptureError.
        cameraX = new CameraXImageCapture(this, binding.previewView, this);
        if (allCameraPermissionsGranted()) {
            initializeCameraAndLocationPermissions();
        } else {
            requestCameraPermissions();
        }
    }

    /**
     * Reached only after camera permission is granted. Location is asked for after the camera
     * starts, so denying location does not stop capture.
     */
    private void initializeCameraAndLocationPermissions() {
        cameraX.startCamera();
        if (allLocationPermissionsGranted()) {
            initializeLocation();
        } else requestLocationPermissions();
    }

    private void initializeLocation() {
        // Each update replaces userLocation and shows its address, or the fallback text when the
        // address is null.
        new LocationHelper(this).startLocationUpdates(
                userLocation -> {
                    this.userLocation = userLocation;
                    if (userLocation.getAddress() == null) {
                        binding.location.setText(R.string.your_location_is_not_defined);
                    } else binding.location.setText(userLocation.getAddress());
                });
    }

    private void requestCameraPermissions() {
        requestCameraPermissionLauncher.launch(Build.VERSION.SDK_INT > 28 ? REQUIRED_CAMERA_PERMISSIONS_API_33 : REQUIRED_CAMERA_PERMISSIONS);
    }

    private void requestLocationPermissions() {
        requestLocationPermissionsLauncher.launch(REQUIRED_LOCATION_PERMISSIONS);
    }


    private boolean allCameraPermissionsGranted() {
        return PermissionUtils.checkPermissions(this, Build.VERSION.SDK_INT > 28 ? REQUIRED_CAMERA_PERMISSIONS_API_33 : REQUIRED_CAMERA_PERMISSIONS);
    }


    private boolean allLocationPermissionsGranted() {
        return PermissionUtils.checkPermissions(this, REQUIRED_LOCATION_PERMISSIONS);

    }

    /**
     * The photo does not come back as a return value but through onImageCaptured or
     * onImageCaptureError.
     */
    public void onCaptureImage(View view) {
        cameraX.takePhoto();
    }

    public void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * Frees the first slot so the next validated image lands there. enableDone then disables done
     * if this was the last filled slot; the other three clear handlers do the same for their own
     * slot.
     */
    public void onImage1ClearClicked(View view) {
        imageBoolArray[0] = false;
        imagesMap.remove("image1");
        binding.image1ClearButton.setVisibility(View.GONE);
        binding.image1.setImageDrawable(null);
        enableDone();
    }

    public void onImage2ClearClicked(View view) {
        imageBoolArray[1] = false;
        imagesMap.remove("image2");
        binding.image2ClearButton.setVisibility(View.GONE);
        binding.image2.setImageDrawable(null);
        enableDone();
    }

    public void onImage3ClearClicked(View view) {
        imageBoolArray[2] = false;
        imagesMap.remove("image3");
        binding.image3ClearButton.setVisibility(View.GONE);
        binding.image3.setImageDrawable(null);
        enableDone();
    }

    public void onImage4ClearClicked(View view) {
        imageBoolArray[3] = false;
        imagesMap.remove("image4");
        binding.image4ClearButton.setVisibility(View.GONE);
        binding.image4.setImageDrawable(null);
        enableDone();
    }

    public void onGalleryClicked(View view) {
        // The action set here is overwritten by setAction below, so the intent launches as
        // ACTION_GET_CONTENT with an image type and multi-select allowed.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");

        // Specify the MIME types that can be handled
        String[] mimeTypes = {"image/*"};
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        // Allows the user to select multiple photos.
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        openGalleryLauncher.launch(galleryIntent);
    }

    @Override
    public void onImageCaptured(Uri savedImage) {
       checkIsImagePlant(savedImage);
    }

    @Override
    public void onPickImages(List<Uri> savedImages) {
        // Each picked Uri is validated on its own, so an invalid pick shows a toast while the rest
        // still fill slots; picks beyond the free slots are not placed.
        for (Uri uri : savedImages) {
            checkIsImagePlant(uri);
        }
    }

    /**
     * A valid image goes to loadImage; an invalid one only shows the message and leaves every slot
     * unchanged.
     */
    private void checkIsImagePlant(Uri savedImage) {
        ImageValidation.validateImage(this, savedImage, new ImageValidation.ImageValidationCallback() {
            @Override
            public void isValidImage() {
                loadImage(savedImage);
            }

            @Override
            public void onValidationError(String message) {
                Toast.makeText(UserDiagnoseDiseaseActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the lowest-numbered free slot. Example: with slots 1 and 2 filled and slot 1 then
     * cleared, the next image lands in slot 1, not slot 3. When all four are filled, the image is
     * not shown and enableDone is skipped.
     */
    private void loadImage(Uri savedImage){
        imageList.add(savedImage);

        if (!imageBoolArray[0]) {
            imageBoolArray[0] = true;
            imagesMap.put("image1", savedImage);
            Glide.with(getApplicationContext()).load(savedImage).into(binding.image1);
            binding.image1ClearButton.setVisibility(View.VISIBLE);
        } else if (!imageBoolArray[1]) {
            imageBoolArray[1] = true;
            imagesMap.put("image2", savedImage);
            Glide.with(getApplicationContext()).load(savedImage).into(binding.image2);
            binding.image2ClearButton.setVisibility(View.VISIBLE);
        } else if (!imageBoolArray[2]) {
            imageBoolArray[2] = true;
            imagesMap.put("image3", savedImage);
            Glide.with(getApplicationContext()).load(savedImage).into(binding.image3);
            binding.image3ClearButton.setVisibility(View.VISIBLE);
        } else if (!imageBoolArray[3]) {
            imageBoolArray[3] = true;
            imagesMap.put("image4", savedImage);
            Glide.with(getApplicationContext()).load(savedImage).into(binding.image4);
            binding.image4ClearButton.setVisibility(View.VISIBLE);
        } else {
            return;
        }

        enableDone();
    }

    /**
     * Done is clickable and tinted with the primary color exactly when at least one slot holds an
     * image; otherwise it is unclickable and gray.
     */
    private void enableDone() {
        if (imagesMap.size() > 0) {
            binding.doneButton.setClickable(true);
            binding.doneButton.setColorFilter(getResources().getColor(R.color.colorPrimary));
            binding.doneLbl.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.doneButton.setClickable(false);
            binding.doneButton.setColorFilter(getResources().getColor(R.color.tritary_gray));
            binding.doneLbl.setTextColor(getResources().getColor(R.color.tritary_gray));
        }
    }

    @Override
    public void onImageCaptureError(String exception) {
        Toast.makeText(this, exception, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPickImagesError(String exception) {
        Toast.makeText(this, exception, Toast.LENGTH_SHORT).show();

    }

    /**
     * Does nothing when there are no images. The survey images are the map's values, ordered by
     * HashMap iteration rather than slot number, and the location is whatever userLocation holds
     * at the moment done is clicked. The camera is shut down once the survey opens.
     */
    public void onDoneClicked(View view) {

        if(imagesMap != null && imagesMap.size() > 0){
            imageList = new ArrayList<>(imagesMap.values());
            // start new dialog for doing survey with parameters
            SurveyQuestionsDialogFragment surveyQuestionsDialog =
                    SurveyQuestionsDialogFragment.newInstance(imageList, userLocation);
            surveyQuestionsDialog.show(getSupportFragmentManager(), surveyQuestionsDialog.getTag());

            if (cameraX != null) {
                cameraX.shutdown();
            }
        }
    }

    /**
     * Releases the camera on exits that never reached the survey; after done, shutdown is reached
     * a second time here.
     */
    @Override
    protected void onDestroy() {super.onDestroy();
        if (cameraX != null) {
            cameraX.shutdown();
        }
    }

    public void onHelpClicked(View view) {
        GuideDialog guideDialog = GuideDialog.newInstance();
        guideDialog.show(getSupportFragmentManager(), null);
    }
}
