package com.lorvirio.sleepwell.mission.qrcode;

import android.content.Context;
import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * A handler for binding the use cases to the camera.
 * <p>
 * Instantiate this with the parameters needed to bind to the camera
 * and call {@link CameraStarter#run()} within an appropriate scope.
 */
public final class CameraStarter implements Runnable {

    /**
     * The {@link CamAccess} where stuff can be put.
     */
    public final CamAccess camAccess;

    /**
     * {@link ListenableFuture} which will return the camera provider.
     */
    public final ListenableFuture<ProcessCameraProvider> providerFuture;

    /**
     * The scope from which this is being executed.
     */
    public final LifecycleOwner lifecycleOwner;

    /**
     * Callback that receives the touch listener.
     */
    public final SetTouchListenerCallback touchCallback;

    /**
     * Failure callback.
     */
    public final CameraFailureCallback failureCallback;

    /**
     * Default constructor for the class.
     *
     * @param camAccess       : The {@link CamAccess} where stuff can be put.
     * @param providerFuture  : {@link ListenableFuture} which will return the camera provider.
     * @param lifecycleOwner  : The scope from which this is being executed.
     * @param touchCallback   : Callback that receives the touch listener.
     * @param failureCallback : Failure callback.
     */
    public CameraStarter(final CamAccess camAccess,
                         final ListenableFuture<ProcessCameraProvider> providerFuture,
                         final LifecycleOwner lifecycleOwner,
                         final SetTouchListenerCallback touchCallback,
                         final CameraFailureCallback failureCallback) {
        this.camAccess = camAccess;
        this.providerFuture = providerFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.touchCallback = touchCallback;
        this.failureCallback = failureCallback;
    }

    /**
     * Binds the use cases to the camera and sets up pinch-to-zoom.
     */
    @Override
    public final void run() {
        ProcessCameraProvider cameraProvider = null;
        try {
            // If the future fails or is interrupted, the provider stays null. The null check below
            // turns that into an exception that the final catch logs.
            cameraProvider = providerFuture.get();
        } catch (InterruptedException | ExecutionException exception) {
            exception.printStackTrace();
        }
        UseCase[] useCases = camAccess.useCaseCreator.createUseCases();
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        try {
            if (cameraProvider == null) {
                throw new NullPointerException("Camera Provider Unavailable");
            }
            cameraProvider.unbindAll();
            // Only the first two use cases are bound, so the creator must return at least two. A
            // shorter array throws here and is only logged.
            Camera camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, useCases[0], useCases[1]);
            camAccess.cameraInfo = camera.getCameraInfo();
            // The detector is built from the application context, so it does not hold the context
            // it was given.
            ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(((Context) camAccess.contextReference.get()).getApplicationContext(),
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            // The zoom state may not be published yet. Returning false leaves that
                            // scale event unhandled.
                            ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
                            if (zoomState == null) {
                                return false;
                            }
                            float currentZoomRatio = zoomState.getZoomRatio();
                            float delta = detector.getScaleFactor();
                            // The scale factor is relative to the previous event, so multiplying
                            // accumulates the pinch. Example: a ratio of 2.0 with a step of 1.1
                            // requests 2.2.
                            camera.getCameraControl().setZoomRatio(currentZoomRatio * delta);
                            return true;
                        }
                    });
            // Every touch is sent to the detector and reported as consumed, including touches that
            // are not pinches.
            touchCallback.onTouchListener((view, event) -> {
                scaleGestureDetector.onTouchEvent(event);
                return true;
            });
        } catch (Exception exception) {
            // Any failure in binding, including a missing provider, is printed and reported to the
            // failure callback. The method then returns with no touch listener set.
            exception.printStackTrace();
            failureCallback.onCameraFailure(exception);
        }
    }
}
