// Stand-in for CameraX's Preview (camera-core, not served here): the bound camera shows its frames on the surface provider (here a frame
// goes to it as a Bitmap, on the main thread).
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
