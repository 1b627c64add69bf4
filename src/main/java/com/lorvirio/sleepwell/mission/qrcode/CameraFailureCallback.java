package com.lorvirio.sleepwell.mission.qrcode;

/**
 * Told when the camera could not be bound.
 */
@FunctionalInterface
public interface CameraFailureCallback {

    /**
     * @param exception : What went wrong.
     */
    void onCameraFailure(Exception exception);

}
