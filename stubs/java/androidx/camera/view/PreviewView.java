// Stand-in for CameraX (androidx.camera:camera-view, served by no registry), a device: plain
// stand-in. Shows the stand-in camera's scene while a preview is bound to it; it has no attributes.
package androidx.camera.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider =
            scene -> setBackground(scene == null ? null : new BitmapDrawable(getResources(), scene));

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
