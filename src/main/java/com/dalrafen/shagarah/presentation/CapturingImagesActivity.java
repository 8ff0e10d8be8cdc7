/*
 * Runs the capture flow. A CameraImagesSelector shows the camera in previewView, pages the images
 * in imagesViewPager and reports back through the ImagesSelectorCallback methods here.
 * capturedImagesCount mirrors the selector's count and decides which of the four thumbnail slots
 * show an image, whether the capture button is visible and whether the camera reopens. Permission
 * results decide whether the camera opens. Done gathers the images, runs SurveyDialog, then passes
 * the images, the survey answers, the plant and the incoming device token on to
 * ReviewRequestActivity.
 */
package com.dalrafen.shagarah.presentation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;
import com.dalrafen.shagarah.presentation.helpers.CameraImagesSelector;
import com.dalrafen.shagarah.presentation.helpers.ImagesSelector;
import com.dalrafen.shagarah.presentation.helpers.SurveyDialog;
import com.dalrafen.shagarah.utils.PermissionUtils;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Stream;

/**
 * VIP capture screen: up to four plant images through the camera, each checked to be a plant.
 * The thumbnails open the images pager, where the shown image can be deleted. Done runs the
 * survey, then ReviewRequestActivity.
 */
public class CapturingImagesActivity extends DaggerAppCompatActivity implements ImagesSelector.ImagesSelectorCallback {

    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.view_images_layout)
    FrameLayout viewImagesLayout;
    @BindView(R.id.request_images_viewpager)
    ViewPager2 imagesViewPager;
    @BindView(R.id.capture_button)
    ImageButton captureButton;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.lbl_1)
    TextView lbl1;
    @BindView(R.id.lbl_2)
    TextView lbl2;
    @BindView(R.id.lbl_3)
    TextView lbl3;
    @BindView(R.id.lbl_4)
    TextView lbl4;
    @BindView(R.id.done_button)
    Button doneButton;
    @BindView(R.id.add_image_button)
    ImageButton addImageButton;

    /**
     * Owns the images; this activity only keeps capturedImagesCount in step with it through
     * onImageAdded and deleteImage.
     */
    private CameraImagesSelector imagesSelector;
    private int capturedImagesCount = 0;
    private static final int MAX_IMAGES_NUM = 4;

    /**
     * REQUEST_CODE_PERMISSIONS covers the camera and location request made at start;
     * REQUEST_LOCATION_CODE_PERMISSIONS tags later requests from the selector, whose results are
     * not acted on here.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;
    private static final int REQUEST_LOCATION_CODE_PERMISSIONS = 2;
    /**
     * From API 33 only the camera is required; earlier versions also need write access to external
     * storage.
     */
    private static final String[] REQUIRED_PERMISSIONS_API_33 = {
            Manifest.permission.CAMERA};
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Asked together with the camera when the screen opens, so the first images already get their
     * place.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capturing_images);
        ButterKnife.bind(this);

        // The activity is both context and callback; drawing the thumbnails with a count of zero
        // clears all four slots, shows their numbers and shows the capture button.
        imagesSelector = new CameraImagesSelector(this, previewView, imagesViewPager, this);
        showThumbnails();

        // The camera opens once every required permission is held, here or after the grant.
        if (allPermissionsGranted() && PermissionUtils.checkPermissions(this, LOCATION_PERMISSIONS))
            imagesSelector.openImagesSelector();
        else
            ActivityCompat.requestPermissions(this, Stream.concat(
                    Arrays.stream(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? REQUIRED_PERMISSIONS_API_33 : REQUIRED_PERMISSIONS),
                    Arrays.stream(LOCATION_PERMISSIONS)).toArray(String[]::new), REQUEST_CODE_PERMISSIONS);
    }

    @OnClick(R.id.capture_button)
    public void onCaptureButtonClicked() {
        // The camera selector ignores its argument.
        imagesSelector.pickupImage(null);
    }

    @OnClick(R.id.image1)
    public void onImage1Clicked() {
        viewImage(0);
    }

    @OnClick(R.id.image2)
    public void onImage2Clicked() {
        viewImage(1);
    }

    @OnClick(R.id.image3)
    public void onImage3Clicked() {
        viewImage(2);
    }

    @OnClick(R.id.image4)
    public void onImage4Clicked() {
        viewImage(3);
    }

    /**
     * Empty slots do nothing.
     */
    private void viewImage(int position) {
        // Positions are 0-based: with two captures, slots 0 and 1 open the pager, and slots 2 and
        // 3 do nothing.
        if (position < capturedImagesCount) {
            // The pager is refreshed through showImages before the slot's image is selected in it.
            imagesSelector.showImages();
            viewImagesLayout.setVisibility(View.VISIBLE);
            imagesSelector.selectImage(position);
        }
    }

    @OnClick(R.id.delete_image_button)
    public void onDeleteImage() {
        // The selector returns the new count, which replaces the local one; deleting the last
        // image closes the pager and reopens the camera.
        capturedImagesCount = imagesSelector.deleteImage();
        showThumbnails();
        if (capturedImagesCount == 0) onAddImageClicked();
    }

    /**
     * Back from the images pager to the camera, which reopens while there is room.
     */
    @OnClick(R.id.add_image_button)
    public void onAddImageClicked() {
        viewImagesLayout.setVisibility(View.GONE);
        // At four images the pager just closes and the camera stays closed.
        if (capturedImagesCount < MAX_IMAGES_NUM) imagesSelector.openImagesSelector();
    }

    @OnClick(R.id.done_button)
    public void onDoneClicked() {
        // The survey's result goes to onSurveyFinished.
        if (capturedImagesCount == 0) return;
        // Builds the images (with their location) from any captures not shown yet.
        imagesSelector.showImages();
        new SurveyDialog(this::onSurveyFinished).show(getSupportFragmentManager(), "SurveyDialog");
    }

    private void onSurveyFinished(Plant selectedPlant, ArrayList<RequestSurveyQuestion> surveyQuestions) {
        Intent intent = new Intent(this, ReviewRequestActivity.class);
        // The images are copied into an ArrayList for the extra, and the device token is passed on
        // from the intent that opened this screen, null if it had none; finish then closes this
        // screen, so going back from the review does not return here.
        intent.putParcelableArrayListExtra("images", new ArrayList<>(imagesSelector.getSelectedImages()));
        intent.putParcelableArrayListExtra("survey_questions", surveyQuestions);
        intent.putExtra("selected_plant", selectedPlant);
        intent.putExtra("device_token", getIntent().getStringExtra("device_token"));
        startActivity(intent);
        finish();
    }

    /**
     * Filled slots show their image and hide their number; capturing stops at four.
     */
    private void showThumbnails() {
        ImageView[] imageViews = {image1, image2, image3, image4};
        TextView[] labels = {lbl1, lbl2, lbl3, lbl4};
        // For example, with two captures, slots 0 and 1 load their Uri through Glide and hide
        // their numbers, slots 2 and 3 are cleared and show theirs, and the capture button stays
        // visible because 2 is below 4.
        for (int i = 0; i < MAX_IMAGES_NUM; i++) {
            if (i < capturedImagesCount)
                Glide.with(this).load(imagesSelector.getImageUriOfPosition(i)).into(imageViews[i]);
            else
                imageViews[i].setImageDrawable(null);
            labels[i].setVisibility(i < capturedImagesCount ? View.GONE : View.VISIBLE);
        }
        captureButton.setVisibility(capturedImagesCount < MAX_IMAGES_NUM ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onImageValidated(Uri imageUri, boolean isValid) {
        // Both valid and invalid results go straight back to the selector, which adds the image or
        // reports an error.
        imagesSelector.onImagePickedUp(imageUri, isValid);
    }

    /**
     * For example, the first image arrives with 0, which leaves capturedImagesCount at 1.
     */
    @Override
    public void onImageAdded(Uri imageUri, int capturedImagesCount) {
        // The selector reports the count before its increment.
        this.capturedImagesCount = capturedImagesCount + 1;
        showThumbnails();
        // The fourth image fills the pager, which is shown for review.
        if (this.capturedImagesCount == MAX_IMAGES_NUM) viewImagesLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageSelectedError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermission(String... permissions) {
        // The separate request code keeps these results out of the REQUEST_CODE_PERMISSIONS
        // branch, so nothing reopens after these grants.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION_CODE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without the camera there is nothing to do here.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Only the camera permissions are rechecked, so a denied location permission does not
            // stop the camera from opening.
            if (allPermissionsGranted())
                imagesSelector.openImagesSelector();
            else {
                Toast.makeText(this, getString(R.string.permissions_not_granted_msg), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private boolean allPermissionsGranted() {
        // Returns false on the first missing permission; which permissions are checked depends on
        // the API level, as in the request made in onCreate.
        for (String permission : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? REQUIRED_PERMISSIONS_API_33 : REQUIRED_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
