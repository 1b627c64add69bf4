/*
 * Ends the two-second window in which a second back press exits the app; onBackPressed posts it.
 */
package com.lorvirio.sleepwell;

class MainActivity$27 implements Runnable {
    public final MainActivity activity;

    public MainActivity$27(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.exitPending = false;
    }
}
