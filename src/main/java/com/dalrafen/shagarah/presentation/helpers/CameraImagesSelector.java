/*
 * Collects up to four camera photos through a CameraXRecorder. Each capture goes to the inherited
 * validateImage check, whose result arrives in onImagePickedUp. An accepted photo adds its URI to
 * the shared imagesUris list and notifies the callback. The camera is reopened after each accepted
 * shot until four are held, and then showImages builds Image entries and refreshes the pager
 * adapter. A rejected capture reports an error and, when a URI exists, deletes the stored file.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.net.Uri;

import androidx.camera.view.PreviewView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.managers.CameraXRecorder;

public class CameraImagesSelector extends ImagesSelector {

    private Context context;
    private PreviewView previewView;
    private static final int MAX_IMAGES_NUM = 4;
    private CameraXRecorder cameraXRecorder;

    public CameraImagesSelector(Context context, PreviewView previewView, ViewPager2 viewPager2, ImagesSelectorCallback imagesSelectorCallback){
        super(context, viewPager2, MAX_IMAGES_NUM);
        this.context = context;
        this.previewView = previewView;
        this.imagesSelectorCallback = imagesSelectorCallback;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void openImagesSelector() {
        // A fresh recorder is built on every call, with validateImage as its capture callback, so
        // each accepted shot sets the camera up again.
        cameraXRecorder = new CameraXRecorder(context, previewView, this::validateImage);
        cameraXRecorder.setupCameraX();
    }

    @Override
    public void pickupImage(Uri uri) {
        // The argument is ignored. openImagesSelector must have run first, since that is what
        // creates cameraXRecorder.
        cameraXRecorder.captureImage();
    }

    @Override
    public void onImagePickedUp(Uri imageUri, boolean isValid) {
        if(isValid){
            imagesUris.add(imageUri.toString());
            // Only the fourth accepted image stops the loop. For example, the third gives size 3,
            // so the camera is reopened.
            if (imagesUris.size() == MAX_IMAGES_NUM)
                showImages();
            else
                openImagesSelector();

            // The callback gets the count before it is incremented, so each image receives the
            // value that preceded it.
            imagesSelectorCallback.onImageAdded(imageUri, capturedImagesCount);
            capturedImagesCount++;
        }
        else{
            // Is not plant images
            if (imageUri == null){
                onError(context.getString(R.string.image_not_identified_error_msg));
            }
            else {
                onError(context.getString(R.string.not_plant_image_error_msg));
                // The file is deleted only when a URI exists. A null URI has nothing to remove.
                context.getContentResolver().delete(imageUri, null, null);
            }
        }
    }

    @Override
    public void showImages() {
        // Starts at images.size(), so only URIs not shown yet are appended.
        for (int i = images.size(); i < imagesUris.size(); i++) {
            Image image = new Image();
            image.setUrl(imagesUris.get(i));

            // The location is read when showImages runs, not when the photo was taken, so all four
            // images get the same reading.
            Location location = getImageLocation();
            if (location != null) {
                image.setLatitude(location.getLatitude());
                image.setLongitude(location.getLongitude());
            }

            images.add(image);
        }
        setImagesAdapter();
        getImagesAdapter().setImages(images);
        getImagesAdapter().notifyDataSetChanged();
    }
}
