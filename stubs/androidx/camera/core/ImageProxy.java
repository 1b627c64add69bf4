// Stand-in for CameraX's ImageProxy (camera-core, not served here): one camera frame; closing it lets the next one come.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    ImageInfo getImageInfo();

    Bitmap toBitmap();

    @Override
    void close();
}
