/*
 * Close button for the dismiss-time dialog. It dismisses without saving, so the preference and the
 * card text keep their old value.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

class DismissAlarmActivity$11 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissAlarmActivity$11(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
