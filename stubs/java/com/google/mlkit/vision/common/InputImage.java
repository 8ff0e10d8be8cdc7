// Stand-in for ML Kit (com.google.mlkit:image-labeling, served by no registry): an image to label,
// decoded from the file or content URI it was given.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode an image from " + imageUri);
            }
            return new InputImage(bitmap);
        }
    }

    /**
     * For the labeler.
     */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
