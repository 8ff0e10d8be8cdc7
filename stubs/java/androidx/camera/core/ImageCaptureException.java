// Stand-in for CameraX (androidx.camera:camera-core, served by no registry), a device: plain
// stand-in. A failed capture.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
