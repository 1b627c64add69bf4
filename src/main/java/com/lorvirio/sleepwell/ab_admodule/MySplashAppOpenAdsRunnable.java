/*
 * Runnable that starts the next screen from the given splash activity; the splash timer posts it
 * with a 500 ms delay.
 */
package com.lorvirio.sleepwell.ab_admodule;

import android.app.Activity;

class MySplashAppOpenAdsRunnable implements Runnable {
    private final Activity activity;

    MySplashAppOpenAdsRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        MySplashAppOpenAds.launchNextScreen(activity);
    }
}
