// Stand-in for CameraX (androidx.camera:camera-core, served by no registry), a device: plain
// stand-in. The stand-in camera sees one scene, a plain leaf-green square; a capture writes it as
// a 64x64 JPEG to the file or MediaStore entry asked for.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private static final int SCENE_COLOR = 0xFF3C8D2F;
    private static final int SCENE_SIZE = 64;

    private ImageCapture() {
    }

    static Bitmap scene() {
        Bitmap scene = Bitmap.createBitmap(SCENE_SIZE, SCENE_SIZE, Bitmap.Config.ARGB_8888);
        scene.eraseColor(SCENE_COLOR);
        return scene;
    }

    /**
     * The callback runs on the executor; a use case that is not bound to the camera fails.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
            OnImageSavedCallback callback) {
        if (!isBound()) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException("Not bound to a valid Camera", null)));
            return;
        }
        try {
            // The JPEG is written on the calling thread, and only then is the executor given the
            // callback. CameraX instead returns from takePicture at once and captures and saves in
            // the background.
            Uri savedUri = outputFileOptions.save(scene());
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(savedUri)));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException("Failed to write the image", e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        private final File file;
        private final ContentResolver contentResolver;
        private final Uri saveCollection;
        private final ContentValues contentValues;

        private OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection,
                ContentValues contentValues) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        Uri save(Bitmap image) throws IOException {
            Uri uri;
            OutputStream out;
            if (file != null) {
                uri = Uri.fromFile(file);
                out = new FileOutputStream(file);
            } else {
                uri = contentResolver.insert(saveCollection, contentValues);
                out = uri == null ? null : contentResolver.openOutputStream(uri);
            }
            if (out == null) {
                throw new IOException("Cannot open " + (uri == null ? saveCollection : uri));
            }
            try (OutputStream stream = out) {
                image.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            return uri;
        }

        public static final class Builder {
            private final File file;
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(File file) {
                this(file, null, null, null);
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection,
                    ContentValues contentValues) {
                this(null, contentResolver, saveCollection, contentValues);
            }

            private Builder(File file, ContentResolver contentResolver, Uri saveCollection,
                    ContentValues contentValues) {
                this.file = file;
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static final class Builder {

        // The stand-in camera captures at once in every mode
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
