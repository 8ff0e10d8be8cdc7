// Stand-in for CameraX (androidx.camera:camera-core, served by no registry), a device: plain
// stand-in. The stand-in camera is the same whichever lens is selected.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
