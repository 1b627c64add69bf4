package com.lorvirio.sleepwell;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Allow button of the overlay dialog. It handles the already-granted case, watches for a grant,
 * opens the settings page and puts TranslucentActivity on top.
 */
class MainActivity$12 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainActivity$12(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // If the permission is already allowed, the dialog closes and MainActivity restarts as a
        // fresh task. The flag is set first and cleared by onResume. Nothing more is done in
        // this case.
        if (appOpsManager.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(),
                activity.getPackageName()) == AppOpsManager.MODE_ALLOWED) {
            dialog.dismiss();
            ABAllAdCommonClass.interstitialShowing = true;
            activity.startActivity(new Intent(activity, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        // Lets a grant made in system settings be noticed while this screen is in the background.
        // MainActivity$13 stops watching once the op is allowed; a later tap replaces the watcher.
        if (activity.overlayOpListener != null) {
            appOpsManager.stopWatchingMode(activity.overlayOpListener);
        }
        activity.overlayOpListener = new MainActivity$13(activity, appOpsManager, dialog);
        appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                activity.getApplicationContext().getPackageName(),
                activity.overlayOpListener);
        try {
            // Opens the overlay settings page for this package. A launch failure is only logged.
            activity.activityResultLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getApplicationContext().getPackageName())));
        } catch (Exception ex) {
            Log.d("TAG", "askOverlayPermission: " + ex.getMessage());
            ex.printStackTrace();
        }
        // Fires 50 ms later on the Timer's own thread, after the settings page has been started,
        // and then ends that thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                new MainActivity$14(activity).run();
            }
        }, 50);
    }
}
