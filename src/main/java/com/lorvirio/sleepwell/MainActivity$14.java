/*
 * Opens TranslucentActivity on top of the overlay settings screen and passes a string resource as
 * the autostart extra. MainActivity$12 runs it on a Timer thread 50 ms after launching that
 * screen.
 */
package com.lorvirio.sleepwell;

import android.content.Intent;

import com.lorvirio.sleepwell.activity.TranslucentActivity;

import java.util.TimerTask;

class MainActivity$14 extends TimerTask {
    public final MainActivity activity;

    public MainActivity$14(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // With SINGLE_TOP, an existing instance already at the top receives the intent instead of
        // a new one being created.
        activity.startActivity(new Intent(activity, TranslucentActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("autostart",
                        activity.getResources().getString(2131951707)));
    }
}
