/*
 * Keeps one process-wide list of interstitial ad loaders, each tagged with a placement name, and
 * gates whether interstitials may be shown. getInstance builds the singleton lazily. requestLoader
 * replaces any loaders for a placement with a fresh one and starts it loading, while findLoader
 * and checkExitInterstitial look loaders up by placement. shouldShowInterstitial reads only
 * application config and does not touch the singleton.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;

import java.util.AbstractCollection;

public class InterstitialController {
    /**
     * volatile is what makes the double-checked locking in getInstance work: a thread that sees a
     * non-null instance also sees its fields set.
     */
    public static volatile InterstitialController instance;
    public Context context;
    public CalldoradoApplication application;
    public InterstitialList interstitials;

    /**
     * The first caller's application context is kept, so no activity outlives its screen here.
     * Later calls return the same instance and ignore the context they pass.
     */
    public static InterstitialController getInstance(Context context) {
        if (instance == null) {
            synchronized (InterstitialController.class) {
                if (instance == null) {
                    InterstitialController cont = new InterstitialController();
                    cont.context = context.getApplicationContext();
                    cont.application = CalldoradoApplication.q(context.getApplicationContext());
                    cont.interstitials = new InterstitialList();

                    // Published only after every field is set, so the unsynchronized first check
                    // never returns a half-built controller.
                    instance = cont;

                    AdLogger.i("pJT", "Creating new interstitial controller singleton");
                }
            }
        }
        return instance;
    }

    public static void checkExitInterstitial(Activity activity, String placementName) {
        InterstitialController controller = InterstitialController.getInstance(activity);
        InterstitialList interstitals = controller.getInterstitials();
        if (interstitals == null || interstitals.getLoader(placementName) == null) {
            return;
        }

        AdLogger.i("pJT", "Getting loader from list");
        InterstitialLoader loader = interstitals.getLoader(placementName);
        if (loader != null) {
            LogUtil.logValue("checkForExitInterstitial loaded = ", "pJT", loader.isLoaded());
        }
    }

    public static boolean shouldShowInterstitial(final Context context) {
        CalldoradoApplication application = CalldoradoApplication.q(context);
        // A false h() on the g() config is treated as premium and returns here, before the opt-in
        // check.
        if (!application.a.g().h()) {
            AdLogger.d("pJT", "User is premium, not showing interstitials");
            return false;
        } else if (!application.i() ? !application.a.d().h : !application.a.d().r()) {
            AdLogger.d("pJT", "Opt-in not accepted, not showing interstitials");
            return false;
        } else {
            return true;
        }
    }

    public final InterstitialList getInterstitials() {
        if (interstitials != null) {
            AdLogger.i("pJT", "interstitial list size = " + interstitials.size());
        } else {
            AdLogger.e("pJT", "interstitial list is null");
        }
        return interstitials;
    }

    public final InterstitialLoader findLoader(String placementName) {
        if (!TextUtils.isEmpty(placementName) && !interstitials.isEmpty()) {
            InterstitialLoader interstialLoader = null;
            // There is no break, so if several loaders share the placement, the last one iterated
            // wins.
            for (InterstitialLoader l : (AbstractCollection<InterstitialLoader>) interstitials) {
                if (placementName.equals(l.placement)) {
                    interstialLoader = l;
                }
            }
            return interstialLoader;
        } else {
            return null;
        }
    }

    public final void requestLoader(final String placementName, final InterstitialResponseListener responseListener) {
        com.calldorado.configs.WPf config = application.a.c();
        // Bumps the request counter B by one and writes it through config.f before any loader
        // work.
        config.f("totalInterstitialControllerRequestCounter", config.B = application.a.c().B + 1, true, false);

        InterstitialList loaderList = interstitials;
        if (!TextUtils.isEmpty(placementName)) {
            // Matches are destroyed and collected during the loop and removed together afterwards,
            // so the list is not changed while it is being iterated.
            InterstitialList oldLoaders = new InterstitialList();
            for (InterstitialLoader loader : (AbstractCollection<InterstitialLoader>) loaderList) {
                if (placementName.equals(loader.placement)) {
                    loader.destroy();
                    oldLoaders.add(loader);
                }
            }
            loaderList.removeAll(oldLoaders);
        }

        // An empty or null name skips the cleanup above but still adds and loads a new loader.
        InterstitialLoader loader = new InterstitialLoader(context, placementName, responseListener);
        loaderList.add(loader);
        loader.load();
    }
}
