// Part of the CameraX stand-in (see ProcessCameraProvider): a bound camera whose frames are the image file named by the
// "camera.image" system property.
package androidx.camera.lifecycle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

final class FileCamera implements Camera, CameraInfo, CameraControl, LifecycleEventObserver {
    /** Pause between a closed frame and the next one. */
    private static final long FRAME_INTERVAL_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LifecycleOwner owner;
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
    private Preview preview;
    private ImageAnalysis analysis;
    private boolean started;
    private boolean frameOut;

    FileCamera(LifecycleOwner owner, UseCase[] useCases) {
        this.owner = owner;
        for (UseCase useCase : useCases) {
            if (useCase instanceof Preview) preview = (Preview) useCase;
            if (useCase instanceof ImageAnalysis) analysis = (ImageAnalysis) useCase;
        }
        setZoomRatio(1f);
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            started = true;
            handler.post(this::frame);
        } else if (event == Lifecycle.Event.ON_STOP) {
            started = false;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            close();
        }
    }

    void close() {
        started = false;
        preview = null;
        analysis = null;
        handler.removeCallbacksAndMessages(null);
        owner.getLifecycle().removeObserver(this);
    }

    /** Reads the image file and hands it out; with no file (yet) the camera tries again later. */
    private void frame() {
        if (!started || frameOut) return;
        // A real camera streams from hardware; here the file named by the property is read and
        // decoded again for every frame.
        Bitmap bitmap = read(System.getProperty(ProcessCameraProvider.IMAGE_PROPERTY));
        if (bitmap == null) {
            handler.postDelayed(this::frame, FRAME_INTERVAL_MS);
            return;
        }
        if (preview != null && preview.surfaceProvider != null) preview.surfaceProvider.onFrame(bitmap);
        if (analysis == null || analysis.analyzer == null) {
            handler.postDelayed(this::frame, FRAME_INTERVAL_MS);
            return;
        }
        // Like ImageAnalysis' keep-only-latest strategy: the next frame waits until this one is closed.
        frameOut = true;
        ImageAnalysis.Analyzer analyzer = analysis.analyzer;
        analysis.executor.execute(() -> analyzer.analyze(new Frame(bitmap)));
    }

    private static Bitmap read(String path) {
        if (path == null) return null;
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException notThere) {
            return null;
        }
    }

    private final class Frame implements ImageProxy, ImageInfo {
        private final Bitmap bitmap;
        private boolean closed;

        Frame(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            // Always 0 here, whereas CameraX reports each frame's rotation, so frames arrive
            // exactly as the image file stores them.
            return 0;
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap;
        }

        @Override
        public synchronized void close() {
            if (closed) return;
            closed = true;
            handler.postDelayed(() -> {
                frameOut = false;
                frame();
            }, FRAME_INTERVAL_MS);
        }
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        // Any ratio is accepted and the future completes at once, whereas CameraX fails the future
        // for a ratio outside the camera's zoom range.
        zoomState.postValue(() -> ratio);
        return Futures.immediateFuture(null);
    }
}
