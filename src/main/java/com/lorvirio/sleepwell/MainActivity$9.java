/*
 * Click handler for the Skip button of the notification permission dialog. It makes the same
 * Dexter POST_NOTIFICATIONS request as the Allow button, and MainActivity$9$1 handles the result.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.view.View;

import com.karumi.dexter.Dexter;

class MainActivity$9 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainActivity$9(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dexter.withContext(activity)
                .withPermissions("android.permission.POST_NOTIFICATIONS")
                .withListener(new MainActivity$9$1(this))
                .check();
    }
}
