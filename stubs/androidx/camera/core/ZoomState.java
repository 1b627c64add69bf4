// Stand-in for CameraX's ZoomState (camera-core, not served here).
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();
}
