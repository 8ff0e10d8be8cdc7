/*
 * Binds a back-camera preview and an image-capture use case to the context's lifecycle once the
 * process camera provider is ready, and writes each capture to a new cache file. setupCameraX must
 * run first: it assigns imageCapture right away, before the provider future completes, and the
 * binding happens later in the listener. Saved photos reach the caller through CameraXCallback on
 * the main thread, while binding and capture failures are only logged.
 */
package com.dalrafen.shagarah.managers;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Shows the back camera in a PreviewView and saves each captured photo as a JPEG file in the
 * app's cache, reporting its file Uri. The context must be the screen's lifecycle owner.
 */
public class CameraXRecorder {
    private static final String TAG = CameraXRecorder.class.getName();
    private final Context context;
    private final PreviewView previewView;
    private final CameraXCallback cameraXCallback;
    private ImageCapture imageCapture;

    public CameraXRecorder(Context context, PreviewView previewView, CameraXCallback cameraXCallback) {
        this.context = context;
        this.previewView = previewView;
        this.cameraXCallback = cameraXCallback;
    }

    public void setupCameraX() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();
        // The listener runs on the main executor, where lifecycle binding happens; the cast throws
        // ClassCastException when the context is not a LifecycleOwner.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                // Unbinding first drops the use cases of any earlier setupCameraX call, so calling
                // it again rebinds instead of adding more.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle((LifecycleOwner) context,
                        CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
            } catch (ExecutionException | InterruptedException e) {
                Log.e(TAG, "Use case binding failed", e);
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * Does nothing until setupCameraX has created the capture use case.
     */
    public void captureImage() {
        if (imageCapture == null)
            return;
        // The file is named by the capture time in milliseconds, and these files stay in the cache
        // directory, since nothing here deletes them.
        File photoFile = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(context),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        cameraXCallback.onCaptureImage(Uri.fromFile(photoFile));
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        // The callback is not called on failure, so the caller gets no Uri for
                        // that capture.
                        Log.e(TAG, "Photo capture failed: " + exception.getMessage(), exception);
                    }
                });
    }

    public interface CameraXCallback {
        void onCaptureImage(Uri uri);
    }
}
