/*
 * Hands a CameraX completer to a task run on the camera control's executor and returns a debug
 * label for the future. The mode picks which task variant is queued and which label is returned.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The completer is only handed on here; the queued Camera2ControlTask is what must later complete
 * it.
 */
public final class Camera2ResolverImpl implements CallbackToFutureAdapter.Resolver {

    public final int mode;
    public final Camera2CameraControl control;

    public Camera2ResolverImpl(Camera2CameraControl camera2CameraControl, int mode) {
        this.mode = mode;
        this.control = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {

        // Mode 0 queues task variant 1 and reports "addCaptureRequestOptions"; any other mode
        // queues variant 0 and reports "clearCaptureRequestOptions".
        switch (mode) {
            case 0:
                this.control.d.execute(new Camera2ControlTask(this.control, completer, 1));
                return "addCaptureRequestOptions";
            default:
                this.control.d.execute(new Camera2ControlTask(this.control, completer, 0));
                return "clearCaptureRequestOptions";
        }


    }

}
