package com.lorvirio.sleepwell.mission.qrcode;

import android.content.Context;

import androidx.camera.core.CameraInfo;

import java.lang.ref.WeakReference;

/**
 * What {@link CameraStarter} needs from the scanner screen, and where it puts the bound camera's
 * info.
 */
public class CamAccess {

    /**
     * Creates the use cases to bind.
     */
    public UseCaseCreator useCaseCreator;

    /**
     * The scanner's context, held weakly so the screen can go away.
     */
    public WeakReference<Context> contextReference;

    /**
     * The bound camera's info, set once the camera is bound.
     */
    public CameraInfo cameraInfo;

}
