/*
 * Loads and shows app-open ads for the whole process, keeping the current ad and its state in
 * static fields shared with the splash timer and the callback classes. The constructor registers
 * the instance with the process lifecycle, so onStart runs whenever the app comes to the
 * foreground. onStart shows a held ad only when adState is "StrClosed", isShowing is false and no
 * interstitial is on screen. Otherwise it calls loadAd, which requests a portrait ad only when
 * none is held, the network is up and the stored unit id is not empty.
 */
package com.lorvirio.sleepwell.ab_admodule;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lorvirio.sleepwell.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class ABAppOpenManager implements LifecycleObserver {

    /**
     * Set by the load callback and cleared once the ad shows or fails to load.
     */
    public static AppOpenAd appOpenAd = null;
    public static boolean isShowing = false;
    public static String adState = "StrClosed";
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * True after the latest request failed; the splash timer polls it to stop waiting.
     */
    public static boolean loadFailed = false;
    public final App app;
    public ABAppOpenManager(App MyApplication) {
        this.app = MyApplication;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    public final void loadAd() {
        ABAddPrefs abAddPrefs = new ABAddPrefs(app);
        if (appOpenAd != null) {
        } else {
            if (!App.isNetworkAvailable(app)) {

            } else {
                // The default "ca" is not empty, so the load is skipped only when an empty id was
                // stored.
                if (abAddPrefs.preferences.getString("admappid","ca").isEmpty()) {
                } else {
                    // Reset before each request so that a failure from an earlier request is not
                    // read as this one's.
                    loadFailed = false;
                    String str = abAddPrefs.preferences.getString("admappid","ca");
                    loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            appOpenAd = null;
                            loadFailed = true;
                        }

                    };
                    AdRequest request = new AdRequest.Builder().build();
                    AppOpenAd.load(app, abAddPrefs.preferences.getString("admappid","ca"), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (adState.equalsIgnoreCase("StrClosed") && !isShowing && appOpenAd != null && !ABAllAdCommonClass.interstitialShowing) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    isShowing = false;
                    adState = "StrClosed";
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    adState = "StrClosed";
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared before loadAd, which would otherwise return early because an ad is
                    // still held; this starts loading the next ad while the current one is on
                    // screen.
                    appOpenAd = null;
                    loadAd();
                    adState = "StrOpen";
                    isShowing = true;
                }
            });
            appOpenAd.show(null);
        } else {
            loadAd();
        }
    }
}
