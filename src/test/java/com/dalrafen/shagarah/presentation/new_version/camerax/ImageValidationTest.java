/*
 * Checks the plant-image validator on two synthetic pictures. A green ellipse on a pale background
 * must pass, and a flat grey picture must be rejected with the not-a-plant message.
 */
package com.dalrafen.shagarah.presentation.new_version.camerax;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.dalrafen.shagarah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageValidationTest {

    /**
     * Writes the bitmap as a lossless PNG to a temp file in the cache directory and runs the
     * validator on that file's Uri. It then idles the main looper so the callback fires, and
     * returns "valid", the error text, or "no answer" if neither callback ran.
     */
    private String validate(Bitmap picture) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File file = File.createTempFile("picture", ".png", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A one-element array lets the anonymous callback hand its result back, since captured
        // locals must be effectively final.
        String[] outcome = {"no answer"};
        ImageValidation.validateImage(context, Uri.fromFile(file), new ImageValidation.ImageValidationCallback() {
            @Override
            public void isValidImage() {
                outcome[0] = "valid";
            }

            @Override
            public void onValidationError(String msg) {
                outcome[0] = msg;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return outcome[0];
    }

    @Test
    public void greenLeafIsAPlantAndGreyPictureIsNot() throws Exception {
        // A green oval leaf on a pale background
        int[] pixels = new int[120 * 80];
        for (int i = 0; i < pixels.length; i++) {
            // Pixel i sits at column i % 120 and row i / 120, and dividing its offset from the
            // centre (60, 40) by 58 and 38 gives an ellipse test. For i = 0, x is about -1.03 and
            // y about -1.05, so the corner is background; for i = 4860 both are 0, so the centre
            // is leaf green.
            float x = (i % 120 - 60) / 58f, y = (i / 120 - 40) / 38f;
            pixels[i] = x * x + y * y <= 1 ? 0xFF2E7D32 : 0xFFF2EEE4;
        }
        Bitmap leaf = Bitmap.createBitmap(pixels, 120, 80, Bitmap.Config.ARGB_8888);
        assertEquals("valid", validate(leaf));

        Bitmap grey = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // Every pixel gets the same mid-grey with equal red, green and blue, so the picture has no
        // green in it.
        grey.eraseColor(0xFF808080);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_plant_image_error_msg),
                validate(grey));
    }
}
