// Stand-in for CameraX's CameraInfo (camera-core, not served here): the bound camera's zoom state.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();
}
