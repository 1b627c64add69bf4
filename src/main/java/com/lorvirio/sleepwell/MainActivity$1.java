/*
 * Clears the shared interstitialShowing flag. MainActivity.onResume posts it to run one second
 * after each resume.
 */
package com.lorvirio.sleepwell;

import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;

class MainActivity$1 implements Runnable {
    public MainActivity$1() {
    }

    @Override
    public final void run() {
        ABAllAdCommonClass.interstitialShowing = false;
    }
}
