/*
 * Watches the overlay (SYSTEM_ALERT_WINDOW) app op after MainActivity$12 sends the user to system
 * settings. On each change it rechecks the mode for this app's uid. Once the op is allowed, it
 * stops watching, closes the dialog and restarts MainActivity as a fresh task.
 */
package com.lorvirio.sleepwell;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;

import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;

class MainActivity$13 implements android.app.AppOpsManager.OnOpChangedListener {
    public final MainActivity activity;
    public final AppOpsManager appOpsManager;
    public final Dialog dialog;

    public MainActivity$13(MainActivity activity, AppOpsManager appOpsManager, Dialog dialog) {
        this.activity = activity;
        this.appOpsManager = appOpsManager;
        this.dialog = dialog;
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        // The op and package arguments of the callback are not used; the mode is read again, so a
        // change that leaves it not allowed does nothing.
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                android.os.Process.myUid(),
                activity.getPackageName());
        if (mode == AppOpsManager.MODE_ALLOWED) {
            appOpsManager.stopWatchingMode(this);
            dialog.dismiss();
            // Set before the restart; MainActivity$1, posted from the new instance's onResume,
            // clears it a second later.
            ABAllAdCommonClass.interstitialShowing = true;
            activity.startActivity(new Intent(activity, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
