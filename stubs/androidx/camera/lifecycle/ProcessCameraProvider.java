// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served here). The camera device is an
// image file: the system property "camera.image" names it, and the bound camera delivers that file (read again for each
// frame) to the Preview and the ImageAnalysis while its lifecycle is started.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    /** The setting that names the image file the camera sees. */
    public static final String IMAGE_PROPERTY = "camera.image";

    private static ProcessCameraProvider instance;
    private final List<FileCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) instance = new ProcessCameraProvider();
        return Futures.immediateFuture(instance);
    }

    /** Must run on the main thread, like the real one. */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        FileCamera camera = new FileCamera(lifecycleOwner, useCases);
        cameras.add(camera);
        return camera;
    }

    public void unbindAll() {
        for (FileCamera camera : cameras) camera.close();
        cameras.clear();
    }
}
