// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served here): shows the camera's frames.
package androidx.camera.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Each frame replaces the view's background instead of being drawn into a camera surface.
        return frame -> setBackground(new BitmapDrawable(getResources(), frame));
    }
}
