/*
 * Close button for the mute-limit dialog. It dismisses without saving, so the stored value and the
 * card text stay as they were.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

class DismissAlarmActivity$5 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissAlarmActivity$5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
