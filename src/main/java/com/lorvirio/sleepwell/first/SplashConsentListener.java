package com.lorvirio.sleepwell.first;

import com.google.android.ump.FormError;
import com.lorvirio.sleepwell.ab_admodule.GoogleMobileAdsConsentManager;
import com.lorvirio.sleepwell.ab_admodule.MySplashAppOpenAdsTimer;

/**
 * The splash screen's end of consent gathering: however the consent step ends (form dismissed,
 * not required, or the update failed), it waits for the app-open ad and then moves on.
 */
public class SplashConsentListener implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentGatheringComplete(FormError error) {
        new MySplashAppOpenAdsTimer(activity).start();
    }
}
