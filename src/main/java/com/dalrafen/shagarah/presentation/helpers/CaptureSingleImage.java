/*
 * Activity that takes a single camera photo and returns its URI to the caller. It binds its views
 * and builds a CommentCameraImagesSelector whose callback puts the URI in the result and finishes.
 * The camera opens only once the needed permissions are held; otherwise they are requested first.
 * From Android 13 (TIRAMISU) on, only CAMERA is needed; below that, WRITE_EXTERNAL_STORAGE is
 * needed as well. A denied request shows a toast and closes the activity.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;

public class CaptureSingleImage extends AppCompatActivity{
    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.capture_button)
    ImageButton captureButton;
    @BindView(R.id.done_button)
    Button doneButton;

    private CommentCameraImagesSelector imagesSelector;

    private static final int REQUEST_CODE_PERMISSIONS = 1;
    private static final int REQUEST_LOCATION_CODE_PERMISSIONS = 2;
    /**
     * On Android 13 and above only the camera permission is checked or requested; the longer list
     * applies below that.
     */
    private static final String[] REQUIRED_PERMISSIONS_API_33 = {
            Manifest.permission.CAMERA};
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_single_image);

        ButterKnife.bind(this);

        // The selector is built before the permission check, so both onCreate and
        // onRequestPermissionsResult can open it.
        imagesSelector = new CommentCameraImagesSelector(this, previewView, new ImagesSelector.ImagesSelectorCallback() {
            @Override
            public void onImageAdded(Uri imageUri, int capturedImagesCount) {
                Intent resultIntent = new Intent();
                resultIntent.setData(imageUri);
                // The caller must check for result code 10, not RESULT_OK (-1).
                setResult(10, resultIntent);
                finish();
            }

            @Override
            public void onImageSelectedError(String error) {
                Toast.makeText(CaptureSingleImage.this, error, Toast.LENGTH_SHORT).show();
            }

            // CommentCameraImagesSelector calls only onImageAdded, so these two callbacks are
            // never reached from it.
            @Override
            public void onImageValidated(Uri imageUri, boolean isValid) {

            }

            @Override
            public void onRequestPermission(String... permissions) {

            }
        });

        if (allPermissionsGranted())
            imagesSelector.openImagesSelector();
        else if(!allPermissionsGranted()){
            int currentapiVersion = Build.VERSION.SDK_INT;
            // The same version split as allPermissionsGranted, so the request asks for exactly
            // what the check tests.
            if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU){
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS_API_33, REQUEST_CODE_PERMISSIONS);
            } else{
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @OnClick(R.id.capture_button)
    public void onCaptureButtonClicked(){
        // A null URI is passed because the selector ignores it and captures from the camera. This
        // works only after openImagesSelector has created the recorder.
        imagesSelector.pickupImage(null);

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is judged by checking every required permission again, not by reading
        // grantResults.
        if (requestCode == REQUEST_CODE_PERMISSIONS){
            if (allPermissionsGranted())
                imagesSelector.openImagesSelector();
            else {
                Toast.makeText(this, getString(R.string.permissions_not_granted_msg), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        else if (requestCode == REQUEST_LOCATION_CODE_PERMISSIONS){
            // On this request code a grant does nothing further; only a denial closes the
            // activity.
            if (!allPermissionsGranted()) {
                Toast.makeText(this, getString(R.string.permissions_not_granted_msg), Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }

    /**
     * Returns false at the first permission that is not granted, and true only when every one in
     * the version's list is held.
     */
    private boolean allPermissionsGranted(){
        int currentapiVersion = Build.VERSION.SDK_INT;

        if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
            for(String permission : REQUIRED_PERMISSIONS_API_33){
                if(ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
        }else {
            for(String permission : REQUIRED_PERMISSIONS){
                if(ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
        }

        return true;
    }
}
