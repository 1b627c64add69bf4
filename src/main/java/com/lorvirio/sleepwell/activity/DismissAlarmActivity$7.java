/*
 * Save action for the mute-limit dialog. It updates the card text and the "missionMuteTimeLimit"
 * preference. It then queues DismissAlarmActivity$7$1 on the diskIO executor to write the same
 * value to the alarm table, and closes the dialog without waiting for that write.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.db.AppExecutors;

class DismissAlarmActivity$7 implements View.OnClickListener {
    public final DismissAlarmActivity activity;
    public final Dialog dialog;

    public DismissAlarmActivity$7(DismissAlarmActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.activity.binding.tvMuteTimeLimit.setText(this.activity.missionMuteTimeLimit);
        App.instance.saveStringPref("missionMuteTimeLimit", this.activity.missionMuteTimeLimit);
        // The Runnable reads missionMuteTimeLimit when it runs rather than now, and the database
        // work stays off the main thread.
        AppExecutors.getInstance().diskIO.execute(new DismissAlarmActivity$7$1(this));
        this.dialog.dismiss();
    }
}
