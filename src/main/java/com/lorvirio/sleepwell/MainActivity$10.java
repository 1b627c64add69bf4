/*
 * Click handler for the Allow button of the notification permission dialog built in
 * MainActivity.onCreate. It asks Dexter for POST_NOTIFICATIONS, and MainActivity$10$1 uses the
 * activity and dialog held here to handle the outcome.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.view.View;

import com.karumi.dexter.Dexter;

class MainActivity$10 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainActivity$10(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dexter.withContext(activity)
                .withPermissions("android.permission.POST_NOTIFICATIONS")
                .withListener(new MainActivity$10$1(this))
                .check();
    }
}
