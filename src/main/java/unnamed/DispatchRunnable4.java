/*
 * Packs up to four arguments and a kind into one Runnable, so that any of fifteen different
 * deferred calls can be posted to an executor or handler. These calls span ad loading, transport
 * scheduling, camera surface setup and crash metadata. The constructor only stores the values; run
 * switches on kind, casts each arg to the type that branch needs and makes one call. Casts happen
 * only at run time, so pairing a kind with arguments of the wrong types surfaces as a
 * ClassCastException on the executing thread, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.gc;
import com.applovin.impl.ie;
import com.applovin.impl.la;
import com.applovin.impl.ma;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.tb;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.util.PathProvider;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch in run. The values 0 to 13 name explicit cases, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchRunnable4(final Object arg0, final Object arg1, final Object arg2,
                             final Object arg3, final int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Every branch ends with break, so exactly one call is made per run.
        switch (kind) {
            case 0: {
                BaseAdLoader$assetDownloadListener$1.a((File) arg0,
                        (BaseAdLoader$assetDownloadListener$1) arg1, (DownloadRequest) arg2,
                        (BaseAdLoader) arg3);
                break;
            }
            case 1: {
                DefaultScheduler.b((DefaultScheduler) arg0, (TransportContext) arg1,
                        (TransportScheduleCallback) arg2, (EventInternal) arg3);
                break;
            }
            case 2: {
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) arg0;
                Map options = (Map) arg2;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) arg3;
                DynamicRange dynamicRange = (DynamicRange) arg1;
                // A RuntimeException from processor.b.e is caught and passed to completer.d rather
                // than escaping run; completer.b(null) runs only when that call returns normally.
                try {
                    processor.b.e(dynamicRange, options);
                    completer.b(null);
                } catch (RuntimeException e) {
                    completer.d(e);
                }
                break;
            }
            // Same sequence as kind 2, for the concurrent-camera DualSurfaceProcessor.
            case 3: {
                DualSurfaceProcessor processor = (DualSurfaceProcessor) arg0;
                Map options = (Map) arg2;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) arg3;
                DynamicRange dynamicRange = (DynamicRange) arg1;
                try {
                    processor.b.e(dynamicRange, options);
                    completer.b(null);
                } catch (RuntimeException e) {
                    completer.d(e);
                }
                break;
            }
            case 4: {
                ImageViewUtils.d((j) arg0, (String) arg1, (ImageView) arg2,
                        (Uri) arg3);
                break;
            }
            case 5: {
                // arg2 must be a Long object, because it is cast to Long before the call.
                MediationServiceImpl.b((MediationServiceImpl) arg0, (ie) arg1,
                        (Long) arg2, (MaxAdListener) arg3);
                break;
            }
            case 6: {
                MraidJsLoader.a((MraidJsLoader.DownloadResultListener) arg0, (PathProvider) arg1,
                        (Downloader) arg2, (VungleThreadPoolExecutor) arg3);
                break;
            }
            case 7: {
                // arg2 and arg3 are only cast to the raw Map and List interfaces, so any
                // implementation is accepted.
                UserMetadata.c((UserMetadata) arg0, (String) arg1, (Map) arg2,
                        (List) arg3);
                break;
            }
            case 8: {
                // arg1 is the adview package's a_2, not the top-level one.
                com.applovin.impl.d5.c((com.applovin.impl.d5) arg0, (com.applovin.impl.adview.a_2) arg1,
                        (Activity) arg2, (String) arg3);
                break;
            }
            case 9: {
                com.applovin.impl.mediation.g.b((com.applovin.impl.mediation.g) arg0,
                        (MaxAdapter.OnCompletionListener) arg1,
                        (MaxAdapterInitializationParameters) arg2, (Activity) arg3);
                break;
            }
            case 10: {
                com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g) arg0,
                        (MaxAdapterResponseParameters) arg1,
                        (MaxAdFormat) arg2, (Activity) arg3);
                break;
            }
            case 11: {
                gc.R((AppLovinAdViewEventListener) arg0, (AppLovinAd) arg1,
                        (AppLovinAdView) arg2, (AppLovinAdViewDisplayErrorCode) arg3);
                break;
            }
            case 12: {
                // arg2 is passed as a plain Object with no cast, so any value, null included,
                // reaches ma.b.
                ma.b((ma) arg0, (la) arg1, (Object) arg2, (List) arg3);
                break;
            }
            case 13: {
                // Arguments are not passed in field order: arg2 is the Context and arg1 the
                // ViewGroup. A caller building kind 13 must therefore put the ViewGroup second.
                tb.b((tb) arg0, (Context) arg2, (AppLovinFullscreenAdViewObserver) arg3,
                        (ViewGroup) arg1);
                break;
            }
            // Handles kind 14 and every other unmatched value.
            default: {
                com.applovin.impl.v.a((com.applovin.impl.v) arg0, (com.applovin.impl.v.b) arg1,
                        (String) arg2, (String) arg3);
                break;
            }
        }
    }
}
