/*
 * Single-shot camera helper that does no validation and keeps no list of images. Every captured
 * URI goes straight to the callback with a count of 1. openImagesSelector must run before
 * pickupImage, because it creates the recorder.
 */
package com.dalrafen.shagarah.presentation.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.camera.view.PreviewView;

import com.dalrafen.shagarah.managers.CameraXRecorder;

public class CommentCameraImagesSelector {

    private Context context;
    private PreviewView previewView;
    private final ImagesSelector.ImagesSelectorCallback imagesSelectorCallback;
    private static final int MAX_IMAGES_NUM = 4;
    private CameraXRecorder cameraXRecorder;

    public CommentCameraImagesSelector(Context context, PreviewView previewView, ImagesSelector.ImagesSelectorCallback imagesSelectorCallback){
        this.context = context;
        this.previewView = previewView;
        this.imagesSelectorCallback = imagesSelectorCallback;
    }

    @SuppressLint("RestrictedApi")
    public void pickupImage(Uri uri) {
        // The argument is ignored, and the capture result arrives through the callback set up in
        // openImagesSelector.
        cameraXRecorder.captureImage();
    }

    public void openImagesSelector() {
        // Each call replaces the recorder and its callback.
        cameraXRecorder = new CameraXRecorder(context, previewView, new CameraXRecorder.CameraXCallback() {
            @Override
            public void onCaptureImage(Uri uri) {
                // The count is always 1, whatever the number of captures so far.
                imagesSelectorCallback.onImageAdded(uri, 1);
            }
        });
        cameraXRecorder.setupCameraX();
    }
}
