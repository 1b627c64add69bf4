// Stand-in for CameraX's Camera (camera-core, not served here): a camera bound by ProcessCameraProvider.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
