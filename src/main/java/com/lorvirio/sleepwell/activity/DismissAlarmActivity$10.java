/*
 * Save action for the mission time limit dialog. It shows the last picked label on the card,
 * stores it as "missionTimeLimit", then closes the dialog.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.sleepwell.App;

class DismissAlarmActivity$10 implements View.OnClickListener {
    public final DismissAlarmActivity activity;
    public final Dialog dialog;

    public DismissAlarmActivity$10(DismissAlarmActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The label comes from the activity field that DismissAlarmActivity$9 sets on a row tap,
        // or from the load done when the dialog opened.
        this.activity.binding.tvTimeLimit.setText(this.activity.missionTimeLimit);
        App.instance.saveStringPref("missionTimeLimit", this.activity.missionTimeLimit);
        this.dialog.dismiss();
    }
}
