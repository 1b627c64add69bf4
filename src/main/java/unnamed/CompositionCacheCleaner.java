/*
 * Lottie listener that clears one key from LottieCompositionFactory's shared map when a load
 * finishes. It does this whether the load succeeds with a composition or fails with a throwable.
 * Both branches do the same work: drop the key, set the shared flag to true, and call
 * LottieCompositionFactory.i(true) once the map holds no entries.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionCacheCleaner implements LottieListener {
    public final int kind;
    public final String key;
    public final AtomicBoolean flag;

    public CompositionCacheCleaner(final String key, final AtomicBoolean flag, final int kind) {
        this.kind = kind;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0: {
                LottieComposition composition = (LottieComposition) result;
                HashMap cache = LottieCompositionFactory.a;
                cache.remove(key);
                flag.set(true);
                // The size is read after the removal, so removing the last remaining key triggers
                // the call.
                if (cache.size() == 0) {
                    LottieCompositionFactory.i(true);
                }
                break;
            }
            default: {
                Throwable error = (Throwable) result;
                HashMap cache = LottieCompositionFactory.a;
                cache.remove(key);
                flag.set(true);
                if (cache.size() == 0) {
                    LottieCompositionFactory.i(true);
                }
                break;
            }
        }

    }
}
