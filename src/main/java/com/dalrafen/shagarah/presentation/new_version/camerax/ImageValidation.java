/*
 * Checks whether an image at a URI looks like a plant by running it through ML Kit's image labeler
 * with default options. validateImage reads the image and labels it asynchronously. It then calls
 * isValidImage when any label fits, or onValidationError with a message otherwise. The labeler is
 * closed when its task completes, whether the task succeeded or failed.
 */
package com.dalrafen.shagarah.presentation.new_version.camerax;

import android.content.Context;
import android.net.Uri;

import com.dalrafen.shagarah.R;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

public class ImageValidation {

    /**
     * Results arrive asynchronously. If the image cannot be read, the exception is printed
     * and its message is passed to onValidationError.
     */
    public static void validateImage(Context context, Uri selectedImageUri, ImageValidation.ImageValidationCallback callback)
    {
        try {
            InputImage image = InputImage.fromFilePath(context, selectedImageUri);
            ImageLabeler labeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS);
            labeler.process(image)
                    .addOnSuccessListener(labels -> {
                        boolean isPlantImage =false;
                        for (ImageLabel label : labels) {
                            String text = label.getText();
                            float confidence = label.getConfidence();
                            int index = label.getIndex();
                            // Matching is a case-sensitive substring test: labels such as "Plant"
                            // or "Food" count, but "plant" would not. The first match ends the
                            // loop.
                            if (text.contains("Plant") || text.contains("Food")) {
                                isPlantImage = true;
                                break;
                            }
                        }
                        if(isPlantImage)
                        {
                            callback.isValidImage();
                        }
                        else
                        {
                            // Also reached when the labeler returns no labels at all, because the
                            // flag then stays false.
                            callback.onValidationError(context.getString(R.string.not_plant_image_error_msg));
                        }
                    })
                    .addOnFailureListener(e -> callback.onValidationError(e.getMessage()))
                    .addOnCompleteListener(task -> labeler.close());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onValidationError(e.getMessage());
        }
    }
    public interface ImageValidationCallback{
        void isValidImage();
        void onValidationError(String msg);
    }
}
