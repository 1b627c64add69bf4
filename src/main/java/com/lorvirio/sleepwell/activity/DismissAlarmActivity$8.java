/*
 * Close button for the mission time limit dialog. It dismisses without saving, so the preference
 * and the card text are unchanged.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

class DismissAlarmActivity$8 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissAlarmActivity$8(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
