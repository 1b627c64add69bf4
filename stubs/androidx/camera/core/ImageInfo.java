// Stand-in for CameraX's ImageInfo (camera-core, not served here).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
