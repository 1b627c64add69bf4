/*
 * Handles the mute-during-mission switch. It stores the new state as "isMuteDuringMission" and
 * enables the mute-limit card only while the switch is on.
 */
package com.lorvirio.sleepwell.activity;

import android.widget.CompoundButton;

import com.lorvirio.sleepwell.App;

class DismissAlarmActivity$1 implements CompoundButton.OnCheckedChangeListener {

    public final DismissAlarmActivity activity;

    public DismissAlarmActivity$1(DismissAlarmActivity dismissAlarmActivity) {
        this.activity = dismissAlarmActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        App.instance.saveBooleanPref("isMuteDuringMission", isChecked);
        activity.binding.cardMuteMissionLimit.setEnabled(isChecked);
        // The alpha tracks the enabled state, so a disabled card looks dimmed at half opacity.
        // onCreate applies the same rule at start.
        if (isChecked) {
            activity.binding.cardMuteMissionLimit.setAlpha(1.0f);
        } else {
            activity.binding.cardMuteMissionLimit.setAlpha(0.5f);
        }
    }
}
