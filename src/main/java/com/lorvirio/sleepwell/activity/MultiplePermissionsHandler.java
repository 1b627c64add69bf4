/*
 * Receives Dexter's result for the notification request made by PermissionActivity and picks the
 * next step. A permanent denial shows a dialog that can open the app's settings page. A full grant
 * moves on to the overlay permission, or calls navigateIfReady directly when overlays are already
 * allowed. For the overlay case it registers an op-change watcher, opens the system overlay
 * screen, and 50 ms later starts TranslucentActivity.
 */
package com.lorvirio.sleepwell.activity;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class MultiplePermissionsHandler implements MultiplePermissionsListener {
    private final PermissionActivity activity;

    MultiplePermissionsHandler(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Skips any explanation and lets Dexter go straight on to the system permission dialog.
        permissionToken.continuePermissionRequest();
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        final PermissionActivity activity = this.activity;
        // Only a permanent denial gets this dialog; a plain denial fails both checks in this
        // method and nothing happens.
        if (report.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            builder.setPositiveButton("GOTO SETTINGS", new GoToSettingsClickListener(activity));
            builder.setNegativeButton("Cancel", new CancelClickListener());
            builder.show();
        }
        if (report.areAllPermissionsGranted()) {
            if (!Settings.canDrawOverlays(activity)) {
                AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
                // A second check through AppOps; navigateIfReady still tests canDrawOverlays
                // itself and returns without navigating if that is false.
                if (appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(), activity.getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                    activity.navigateIfReady();
                }
                // Registered before the settings screen opens, so a grant made there reaches
                // OverlayOpChangedListener, which navigates once the op is allowed.
                appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, activity.getApplicationContext().getPackageName(),
                        new OverlayOpChangedListener(activity, appOpsManager));
                try {
                    activity.overlayPermissionLauncher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getApplicationContext().getPackageName())));
                } catch (Exception e) {
                    Log.d("TAG", "askOverlayPermission: " + e.getMessage());
                    e.printStackTrace();
                }

                // Posted to the main looper 50 ms later, so TranslucentActivity is started after
                // the settings screen has been launched.
                new Handler(Looper.getMainLooper()).postDelayed(new OverlayPermissionTask(activity), 50L);
            } else {
                activity.navigateIfReady();
            }
        }
    }
}
