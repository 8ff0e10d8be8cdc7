// Stand-in for CameraX (androidx.camera:camera-core, served by no registry), a device: plain
// stand-in. A use case is bound to the camera by ProcessCameraProvider.
package androidx.camera.core;

public abstract class UseCase {
    private boolean bound;

    /**
     * Called by ProcessCameraProvider (internal to CameraX).
     */
    public void onBind() {
        bound = true;
    }

    /**
     * Called by ProcessCameraProvider (internal to CameraX).
     */
    public void onUnbind() {
        bound = false;
    }

    protected boolean isBound() {
        return bound;
    }
}
