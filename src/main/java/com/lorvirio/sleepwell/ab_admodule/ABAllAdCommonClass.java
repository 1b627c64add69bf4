package com.lorvirio.sleepwell.ab_admodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Static holder for banner, interstitial and native ad helpers. All state is shared process-wide,
 * so only one banner view and one cached interstitial are tracked at a time.
 */
public class ABAllAdCommonClass {

    public static Dialog loadingDialog;
    public static InterstitialAd interstitialAd;
    public static AdView adView;
    /**
     * Only the latest listener is kept, so a second showInterstitial before the first ends makes
     * the first flow call the new listener's onClosed.
     */
    public static MyListener listener;
    /**
     * True while an interstitial is on screen; the app-open manager reads it so the two ads do not
     * stack.
     */
    public static boolean interstitialShowing = false;

    /**
     * Builds a new adaptive banner sized to the container width and stores it in adView, replacing
     * any earlier one. The caller must attach it to the container.
     */
    public static void loadBanner(final Activity activity, final LinearLayoutCompat adViewContainer, final ShimmerFrameLayout layout, String bannerId) {
        // on below line we are initializing our variable with the view.
        adView = new AdView(activity);
        // on below line we are adding our ad unit id.
        adView.setAdUnitId(bannerId);
        // on below line we are creating a display metrics variable
        // for getting width of our display.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // below line is to get metrics of our device.
        final float widthPixels = outMetrics.widthPixels;
        // This is the density scale factor, not dots per inch, so dividing pixels by it gives dp.
        final float densityDpi = outMetrics.density;
        // on below line we are getting width of our view group.
        float adWidthPixels = adViewContainer.getWidth();
        // fall back to the screen width while the container has no width yet.
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }
        // calculating ad width in dp.
        int adWidth = (int) (adWidthPixels / densityDpi);
        // on below line we are setting ad size to our banner ad view.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        // on below line we are creating a new
        // ad request to load our banner add.
        AdRequest adRequest = new AdRequest.Builder().build();
        // on below line we are loading our ad for our banner.
        adView.loadAd(adRequest);
        // on below line we are setting ad listener for our banner ad.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // in on ad loaded when the add is loaded we are making
                // our shimmer layout as gone.
                super.onAdLoaded();
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // in on ad failed to load method we are making the visibility of our shimmer layout and container to gone.
                super.onAdFailedToLoad(loadAdError);
                layout.setVisibility(View.GONE);
                adViewContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Preloads one interstitial into the static slot and does nothing while one is already cached.
     * An unset unit id falls back to "ca".
     */
    public static void loadInterstitial(final Context context) {
        if (ABAllAdCommonClass.interstitialAd != null) {

        } else {
            AdRequest adRequest2 = new AdRequest.Builder().build();
            ABAddPrefs abAddPrefs = new ABAddPrefs(context);
            InterstitialAd.load(context, abAddPrefs.preferences.getString("adminterid", "ca"), adRequest2, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    ABAllAdCommonClass.interstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    ABAllAdCommonClass.interstitialAd = null;
                }
            });
        }
    }

    /**
     * Shows the cached interstitial if there is one; otherwise shows a loading dialog and loads
     * one on demand. onClosed runs after dismissal or any load or show failure, so callers
     * continue their flow there.
     */
    public static void showInterstitial(final Activity activity, MyListener listener) {
        ABAllAdCommonClass.listener = listener;
        if (ABAllAdCommonClass.interstitialAd != null) {
            ABAllAdCommonClass.interstitialAd.show(activity);
            ABAllAdCommonClass.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    ABAllAdCommonClass.listener.onClosed();
                    ABAllAdCommonClass.interstitialShowing = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    ABAllAdCommonClass.interstitialAd = null;
                    ABAllAdCommonClass.listener.onClosed();
                    ABAllAdCommonClass.interstitialShowing = false;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the slot once shown lets the next loadInterstitial call fetch a new
                    // ad instead of returning early.
                    ABAllAdCommonClass.interstitialAd = null;
                    ABAllAdCommonClass.interstitialShowing = true;
                }
            });
        } else {
            try {
                // Built when none is showing, so each new flow gets a dialog bound to the
                // current activity.
                if (loadingDialog == null || !loadingDialog.isShowing()) {
                    loadingDialog = new Dialog(activity, R.style.AppTheme);
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    loadingDialog.setContentView(R.layout.dialog_loading);
                    loadingDialog.show();
                    loadingDialog.setCancelable(false);
                }
            } catch (Exception e) {
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            ABAddPrefs abAddPrefs = new ABAddPrefs(activity);
            InterstitialAd.load(activity, abAddPrefs.preferences.getString("adminterid", "ca"), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The dialog is dismissed before control goes back through onClosed.
                    loadingDialog.dismiss();
                    ABAllAdCommonClass.listener.onClosed();
                    ABAllAdCommonClass.interstitialShowing = false;
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The on-demand ad is shown at once and is not stored in the static slot.
                    interstitialAd.show(activity);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            ABAllAdCommonClass.listener.onClosed();
                            ABAllAdCommonClass.interstitialShowing = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            loadingDialog.dismiss();
                            ABAllAdCommonClass.listener.onClosed();
                            ABAllAdCommonClass.interstitialShowing = false;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            ABAllAdCommonClass.interstitialShowing = true;
                            loadingDialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Entry point for banners. With no network, both shimmer and container are hidden instead of
     * requesting an ad.
     */
    public static void showBanner(final Activity activity, final LinearLayoutCompat adViewContainer,
                                  final ShimmerFrameLayout layout, String bannerId) {

        if (App.isNetworkAvailable(activity)) {
            try {
                loadBanner(activity, adViewContainer, layout, bannerId);
                // on below line we are adding our ad view to our layout.
                adViewContainer.removeAllViews();
                adViewContainer.addView(adView);
            } catch (Exception e) {

                // when loading fails we are simply hiding our shimmer layout and container
                layout.setVisibility(View.GONE);
                adViewContainer.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
            adViewContainer.setVisibility(View.GONE);

        }
    }

    /**
     * Loads one native ad into the template; the shimmer placeholder is hidden on both success and
     * failure.
     */
    public static void loadNativeAd(final Context context, TemplateView templateView, final ShimmerFrameLayout shimmerFrameLayout, String nativeId) {
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                templateView.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.GONE);
                ABAddPrefs abAddPrefs = new ABAddPrefs(context);
                // The button colour comes from the stored "addButtonColor", with #2F9E33 when
                // unset.
                templateView.setNativeAd(nativeAd, abAddPrefs.preferences.getString("addButtonColor", "#2F9E33"));

            }
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                templateView.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);

            }
        }).build();
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest2);
    }

    /**
     * Called when an interstitial flow ends, after dismissal or after a load or show failure.
     */
    public interface MyListener {
        void onClosed();
    }

}
