package com.lorvirio.sleepwell.activity;

import android.content.Intent;

import java.util.TimerTask;

/**
 * Runs on the main thread 50 ms after it is posted. setFlags replaces all flags with SINGLE_TOP,
 * so a TranslucentActivity already on top is reused rather than stacked.
 */
class OverlayPermissionTask extends TimerTask {
    private final PermissionActivity activity;

    OverlayPermissionTask(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.activity.startActivity(new Intent(this.activity, TranslucentActivity.class).
                setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                putExtra("autostart",
                        this.activity.getResources().getString(2131951707)));
    }
}
