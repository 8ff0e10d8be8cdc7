/*
 * Drives the CameraX capture helper inside a Robolectric activity. It binds the camera to a
 * PreviewView, takes one photo, and then checks through the helper's callback that a picture was
 * stored and can be read back through the content resolver.
 */
package com.dalrafen.shagarah.presentation.new_version.camerax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraXImageCaptureTest {

    @Test
    public void photoIsSavedToTheMediaStoreAndHandedBack() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PreviewView previewView = new PreviewView(activity);
        activity.setContentView(previewView);
        List<Uri> captured = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        // The callback only records what it is given into the two lists, so the assertions can
        // inspect what the helper reported once the main looper has run.
        CameraXImageCapture camera = new CameraXImageCapture(activity, previewView,
                new CameraXImageCapture.CameraXImagesCallback() {
                    @Override
                    public void onImageCaptured(Uri uri) {
                        captured.add(uri);
                    }

                    @Override
                    public void onImageCaptureError(String msg) {
                        errors.add(msg);
                    }
                });
        // Setup is called before startCamera, and only then is the looper idled, so whatever both
        // calls posted to the main thread has run before the background is checked.
        camera.setupCameraX();
        camera.startCamera();
        shadowOf(Looper.getMainLooper()).idle();
        // The test takes a non-null background on the preview as its sign that the camera started.
        assertNotNull(previewView.getBackground());

        camera.takePhoto();
        // The capture result comes back through the main looper, so the looper must be idled
        // before the lists are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing against an empty list puts any error messages in the failure output rather
        // than only a count.
        assertEquals(new ArrayList<String>(), errors);
        assertEquals(1, captured.size());
        // The returned Uri is opened through the activity's content resolver, and decoding it to a
        // bitmap 64 pixels wide shows that image data was written, not only an entry.
        try (InputStream in = activity.getContentResolver().openInputStream(captured.get(0))) {
            assertEquals(64, BitmapFactory.decodeStream(in).getWidth());
        }
        // Releases the camera when the test ends.
        camera.shutdown();
    }
}
