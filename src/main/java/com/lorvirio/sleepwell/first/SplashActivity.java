package com.lorvirio.sleepwell.first;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentRequestParameters;
import com.lorvirio.sleepwell.ab_admodule.GoogleMobileAdsConsentManager;
import com.lorvirio.sleepwell.databinding.ActivitySplashBinding;

import unnamed.CallbackDispatcher;
import unnamed.MultiListener;

/**
 * Launcher screen: gathers ad consent, waits for the app-open ad (MySplashAppOpenAdsTimer), then
 * MySplashAppOpenAds.launchNextScreen opens the first-run flow or the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    public ActivitySplashBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GoogleMobileAdsConsentManager.instance = new GoogleMobileAdsConsentManager(getApplicationContext());
        // The form, when consent requires one, is shown on this screen; its dismissal and a
        // failed update both end in the listener.
        SplashConsentListener listener = new SplashConsentListener(this);
        GoogleMobileAdsConsentManager.instance.consentInformation.requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().build(),
                new MultiListener(0, this, listener), new CallbackDispatcher(listener, 0));
    }
}
