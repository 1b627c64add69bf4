package com.lorvirio.sleepwell.ab_admodule;

/**
 * Runnable that only forwards to MySplashAppOpenAds.launchNextScreen.
 */
class MySplashAppOpenAdsRunnable implements Runnable {

    @Override
    public void run() {

        MySplashAppOpenAds.launchNextScreen();
    }
}
