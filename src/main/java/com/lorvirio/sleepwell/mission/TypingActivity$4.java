/*
 * On the preview click, writes "Typing" and the current repeatTime into the shared alarmModel,
 * then passes it to Const.showAlarm, and this activity stays open.
 */
package com.lorvirio.sleepwell.mission;

import android.view.View;

import com.lorvirio.sleepwell.Const;

class TypingActivity$4 implements View.OnClickListener {
    public final TypingActivity activity;

    public TypingActivity$4(TypingActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        this.activity.alarmModel.setMissionType("Typing");
        this.activity.alarmModel.setTypingrepeatTime(this.activity.repeatTime);
        Const.showAlarm(this.activity, this.activity.alarmModel, true);
    }
}
