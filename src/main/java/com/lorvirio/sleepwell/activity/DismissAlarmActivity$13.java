/*
 * Save action for the dismiss-time dialog. It puts the chosen label on the card, stores it under
 * "dismissAlarmTime", then closes the dialog.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.sleepwell.App;

class DismissAlarmActivity$13 implements View.OnClickListener {
    public final DismissAlarmActivity activity;
    public final Dialog dialog;


    public DismissAlarmActivity$13(DismissAlarmActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // If no row was tapped, this saves the value loadDismissAlarmTime set when the dialog
        // opened.
        this.activity.binding.tvdismissAlarmTime.setText(this.activity.dismissAlarmTime);
        App.instance.saveStringPref("dismissAlarmTime", this.activity.dismissAlarmTime);
        this.dialog.dismiss();
    }
}
