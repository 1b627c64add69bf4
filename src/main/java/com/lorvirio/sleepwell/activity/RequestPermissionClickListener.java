package com.lorvirio.sleepwell.activity;

import android.view.View;

/**
 * Handler for the Allow button. Below API 33 requestNotificationPermission goes straight to the
 * overlay permission.
 */
class RequestPermissionClickListener implements View.OnClickListener {
    private final PermissionActivity activity;

    RequestPermissionClickListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.requestNotificationPermission();
    }
}
