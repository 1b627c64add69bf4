// Stand-in for CameraX's CameraSelector (camera-core, not served here): the one camera there is.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
