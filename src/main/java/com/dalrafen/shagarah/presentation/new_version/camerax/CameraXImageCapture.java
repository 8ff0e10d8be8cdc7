/*
 * Shows a back-camera preview and saves still photos to shared image storage, reporting each
 * result through a callback. The caller builds it with an activity, a preview view and a listener.
 * startCamera creates the capture use case and binds it, with a preview, to the activity's
 * lifecycle, and takePhoto is then called for each shot. shutdown stops the executor made by
 * setupCameraX. Binding errors and capture results are delivered on the main thread.
 */
package com.dalrafen.shagarah.presentation.new_version.camerax;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraXImageCapture {
    private CameraXImagesCallback cameraXImagesCallback;
    private ImageCapture imageCapture;
    /**
     * Serves as context, content resolver source and lifecycle owner for binding, so the camera
     * opens and closes with this activity's lifecycle.
     */
    private final AppCompatActivity context;
    private final PreviewView previewView;
    private ExecutorService cameraExecutor;
    private final String TAG = CameraXImageCapture.class.getName();

    public CameraXImageCapture(AppCompatActivity context,PreviewView previewView,CameraXImagesCallback listener )
    {
        this.context = context;
        this.previewView = previewView;
        this.cameraXImagesCallback = listener;
    }
    public void setupCameraX()
    {
        cameraExecutor = Executors.newSingleThreadExecutor();
    }
    public void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture
                = ProcessCameraProvider.getInstance(context);

        // Built before the provider future completes and bound later in the listener.
        // Minimize-latency mode favours speed of capture over image quality.
        imageCapture =
                new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build();

        // Runs on the main thread once the provider is available. A failure to get it is logged
        // and reported through onImageCaptureError.
        cameraProviderFuture.addListener(() -> {
            try {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                // Preview
                Preview preview = new Preview.Builder()
                        .build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

                // Select back camera as a default
                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

                // Unbind use cases before rebinding
                cameraProvider.unbindAll();

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                        context, cameraSelector, imageCapture, preview);

            } catch (ExecutionException | InterruptedException e) {
                Log.e("ERROR","Use case binding failed", e);
                cameraXImagesCallback.onImageCaptureError(e.getMessage());
            }

        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * Does nothing until startCamera has built the capture use case. Each call creates a new JPEG
     * entry in external image storage whose display name is the current time in milliseconds.
     */
    public void takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        if (imageCapture == null) return;

        // Create time stamped name and MediaStore entry.
        String name = String.valueOf(System.currentTimeMillis());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // The relative path column is only added above API 28. Below that the entry carries just a
        // name and a MIME type.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image");
        }
        // Create output options object which contains file + metadata
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions
                .Builder(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues)
                .build();

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
                outputOptions, ContextCompat.getMainExecutor(context), new ImageCapture.OnImageSavedCallback() {
                    // Called on the main thread when capture or saving fails. The listener gets
                    // only the exception's message.
                    @Override
                    public void onError(ImageCaptureException exc) {
                        Log.e(TAG,"Photo capture failed: " + exc.getMessage(), exc);
                        cameraXImagesCallback.onImageCaptureError(exc.getMessage());
                    }

                    // getSavedUri refers to the MediaStore entry created from contentValues above.
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults output) {
                        String msg = "Photo capture succeeded: " + output.getSavedUri();
                        Log.d(TAG,msg);
                        cameraXImagesCallback.onImageCaptured(output.getSavedUri());
                    }
                });
    }

    /**
     * Only stops the executor, and does nothing if setupCameraX was never called. The camera
     * binding stays tied to the activity's lifecycle.
     */
    public void shutdown() {
        if(cameraExecutor != null)
            cameraExecutor.shutdown();
    }


    /**
     * Both methods are called on the main thread: onImageCaptured with the saved image's URI,
     * onImageCaptureError with an exception message, which may be null.
     */
    public interface CameraXImagesCallback{
        void onImageCaptured(Uri uri);
        void onImageCaptureError(String msg);
    }
}
