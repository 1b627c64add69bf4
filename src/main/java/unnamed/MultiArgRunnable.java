/*
 * Runnable holding six arguments and a kind, used to defer one of two calls. Kind 0 hands two
 * cameras, two surface edges and a map entry to a DualSurfaceProcessorNode's a. Any other kind
 * passes the MRAID delegate, a string, a JSON object, a handler, the web client and its WebView to
 * VungleWebClient.a.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;

import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public final class MultiArgRunnable implements Runnable {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public MultiArgRunnable(final Object arg0, final Object arg1, final Object arg2,
                            final Object arg3, final Object arg4, final Object arg5,
                            final int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DualSurfaceProcessorNode) this.arg0)
                        .a((CameraInternal) this.arg1, (CameraInternal) this.arg2,
                                (SurfaceEdge) this.arg3, (SurfaceEdge) this.arg4,
                                (Map.Entry) this.arg5);
                break;
            // Covers every kind except 0. Arguments are cast only here, so a mismatch throws
            // ClassCastException when run executes.
            default:
                VungleWebClient.a((WebViewAPI.MraidDelegate) this.arg0, (String) this.arg1, (JsonObject) this.arg2,
                        (Handler) this.arg3, (VungleWebClient) this.arg4, (WebView) this.arg5);
        }
    }
}
