// Stand-in for CameraX (androidx.camera:camera-core, served by no registry), a device: plain
// stand-in. While bound, the preview shows the camera's scene on its surface provider.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        if (this.surfaceProvider != null && isBound()) {
            this.surfaceProvider.onSceneChanged(null);
        }
        this.surfaceProvider = surfaceProvider;
        showScene();
    }

    @Override
    public void onBind() {
        super.onBind();
        showScene();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        if (surfaceProvider != null) {
            surfaceProvider.onSceneChanged(null);
        }
    }

    private void showScene() {
        if (surfaceProvider != null && isBound()) {
            surfaceProvider.onSceneChanged(ImageCapture.scene());
        }
    }

    /**
     * Where the preview is shown (a PreviewView). The stand-in hands it the scene as a bitmap, or
     * null when the preview stops.
     */
    public interface SurfaceProvider {
        void onSceneChanged(android.graphics.Bitmap scene);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
