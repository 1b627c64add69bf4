/*
 * Watches the overlay app-op once PermissionActivity has opened the overlay settings screen. On
 * every change it re-reads the mode for this app's uid and ignores anything but MODE_ALLOWED. Only
 * then does it unregister itself and call navigateIfReady, so each registration triggers at most
 * one navigation attempt.
 */
package com.lorvirio.sleepwell.activity;

import android.app.AppOpsManager;

class OverlayOpChangedListener implements AppOpsManager.OnOpChangedListener {
    private final PermissionActivity activity;
    private final AppOpsManager appOpsManager;

    OverlayOpChangedListener(PermissionActivity permissionActivity, AppOpsManager appOpsManager) {
        this.activity = permissionActivity;
        this.appOpsManager = appOpsManager;
    }

    @Override // android.app.AppOpsManager.OnOpChangedListener
    public final void onOpChanged(String str, String str2) {
        if (this.appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(),
                        this.activity.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            return;
        }
        this.appOpsManager.stopWatchingMode(this);
        this.activity.navigateIfReady();
    }
}
