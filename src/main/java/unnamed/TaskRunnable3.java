package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.video.VideoCapture;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.mission.TypingActivity;
import com.applovin.impl.am;
import com.applovin.impl.br;
import com.applovin.impl.fg;
import com.applovin.impl.gc;
import com.applovin.impl.ie;
import com.applovin.impl.pe;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The first and second objects are cast per action, so each action must be built with its matching
 * pair. A wrong pair throws ClassCastException only when run() executes.
 */
public final class TaskRunnable3 implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public TaskRunnable3(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Used only as the loop index in action 8.
        int i = 0;
        switch (this.action) {
            case 0:
                ((TakePictureManager) this.first).e.remove((RequestWithCallback) this.second);
                break;
            case 1:
                Runnable runnable = (Runnable) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // The latch is counted down both when the runnable returns and when it throws, so
                // a waiting thread is not left blocked; the throwable is rethrown after the
                // countdown.
                try {
                    runnable.run();
                    countDownLatch.countDown();
                    break;
                } catch (Throwable th) {
                    countDownLatch.countDown();
                    throw th;
                }
            case 2:
                TpatSender.a((TpatSender) this.first, (String) this.second);
                break;
            case 3:
                TransactionExecutor.a((Runnable) this.first, (TransactionExecutor) this.second);
                break;
            case 4:
                TypingActivity typingActivity = (TypingActivity) this.first;
                // The three categories are appended in fixed order: motivational, basic, then
                // MyPhrases. They are added to the existing list, so running this twice duplicates
                // the sentences. The reads run on whatever thread runs this task.
                typingActivity.sentences.addAll(DatabaseClient.getInstance(typingActivity.binding.container.getContext()).database.phraseDao().getPhrasesByCategory("motivational"));
                typingActivity.sentences.addAll(DatabaseClient.getInstance(typingActivity.binding.container.getContext()).database.phraseDao().getPhrasesByCategory("basic"));
                typingActivity.sentences.addAll(DatabaseClient.getInstance(typingActivity.binding.container.getContext()).database.phraseDao().getPhrasesByCategory("MyPhrases"));
                ((Handler) this.second).post(new CallbackRunnable(typingActivity, 23));
                // The follow-up is posted only after all three reads have returned.
                break;
            case 5:
                UnclosedAdDetector.c((UnclosedAdDetector) this.first, (String) this.second);
                break;
            case 6:
                UserMetadata.b((UserMetadata) this.first, (List) this.second);
                break;
            case 7:
                VideoCapture videoCapture = (VideoCapture) this.first;
                DeferrableSurface deferrableSurface = videoCapture.p;
                // Acts only when the passed surface is still the one the capture holds; a stale
                // surface is ignored.
                if (((DeferrableSurface) this.second) == deferrableSurface) {
                    videoCapture.H();
                    break;
                }
                break;
            case 8:
                ViewTransition viewTransition = (ViewTransition) this.first;
                View[] views = (View[]) this.second;
                // -1 means no tag id. Otherwise every view is stamped with the current
                // System.nanoTime() under that id.
                if (viewTransition.p != -1) {
                    for (View view : views) {
                        view.setTag(viewTransition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // Clears the second tag on every view; skipped when its id is -1.
                if (viewTransition.q != -1) {
                    int length = views.length;
                    while (i < length) {
                        views[i].setTag(viewTransition.q, null);
                        i++;
                    }
                    break;
                }
                break;
            case 9:
                VungleInitializer.d((VungleInitializer) this.first, (InitializationListener) this.second);
                break;
            case 10:
                VungleInitializer.c((InitializationListener) this.first, (VungleError) this.second);
                break;
            case 11:
                VungleWebClient.b((VungleWebClient) this.first, (WebView) this.second);
                break;
            case 12:
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) this.first;
                // If the work was cancelled, the second future is cancelled as well, and
                // getForegroundInfoAsync() is never called.
                if (!workForegroundRunnable.b.isCancelled()) {
                    ((SettableFuture) this.second).k(workForegroundRunnable.f.getForegroundInfoAsync());
                    break;
                } else {
                    ((SettableFuture) this.second).cancel(true);
                    break;
                }
            case 13:
                // Only propagates cancellation; if the worker is not cancelled, the future is left
                // untouched.
                if (((WorkerWrapper) this.first).s.isCancelled()) {
                    ((ListenableFuture) this.second).cancel(true);
                }
                break;
            case 14:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.first, (AppLovinAd) this.second);
                break;
            case 15:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.first, (MotionEvent) this.second);
                break;
            case 16:
                com.applovin.impl.adview.a_2.u((com.applovin.impl.adview.a_2) this.first, (WebView) this.second);
                break;
            case 17:
                am.e((am) this.first, (pe) this.second);
                break;
            case 18:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) this.first, (ie) this.second);
                break;
            case 19:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) this.first, (AppLovinNativeAdImpl) this.second);
                break;
            case 20:
                br.a((br) this.first, (WeakReference) this.second);
                break;
            case 21:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) this.first, (ie) this.second);
                break;
            case 22:
                com.applovin.impl.d5.b((com.applovin.impl.d5) this.first, (ComponentName) this.second);
                break;
            case 23:
                fg.a((fg) this.first, (fg.c) this.second);
                break;
            case 24:
                com.applovin.impl.mediation.g.r((com.applovin.impl.mediation.g) this.first, (Runnable) this.second);
                break;
            case 25:
                gc.P((AppLovinNativeAdEventListener) this.first, (AppLovinNativeAd) this.second);
                break;
            case 26:
                gc.F((AppLovinNativeAdLoadListener) this.first, (AppLovinError) this.second);
                break;
            case 27:
                gc.M((AppLovinAdVideoPlaybackListener) this.first, (AppLovinAd) this.second);
                break;
            case 28:
                gc.n((AppLovinAdClickListener) this.first, (AppLovinAd) this.second);
                break;
            // Any action above 28, and any negative one, lands here and expects a display listener
            // and a String.
            default:
                gc.t((AppLovinAdDisplayListener) this.first, (String) this.second);
                break;
        }
    }
}
