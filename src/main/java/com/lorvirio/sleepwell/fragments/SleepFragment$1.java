/*
 * Listener for the alarm switch: it records the new on/off state in the fragment's sleep sound
 * model, saves the whole model as JSON under the sleepSound preference, and shows the bedtime text
 * at half opacity while the switch is off.
 */
package com.lorvirio.sleepwell.fragments;

import android.widget.CompoundButton;

import com.lorvirio.sleepwell.App;
import com.google.gson.Gson;

class SleepFragment$1 implements CompoundButton.OnCheckedChangeListener {
    public final SleepFragment fragment;

    public SleepFragment$1(SleepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SleepFragment fragment = this.fragment;
        fragment.sleepSoundModel.setOn(isChecked);
        // The whole model is reserialised, so its bedtime and timer are written again along with
        // the new state.
        App.instance.saveStringPref("sleepSound", new Gson().toJson(fragment.sleepSoundModel));
        if (isChecked) {
            fragment.binding.tvTime.setAlpha(1f);
            fragment.binding.tvTimeAMPM.setAlpha(1f);
        } else {
            fragment.binding.tvTime.setAlpha(0.5f);
            fragment.binding.tvTimeAMPM.setAlpha(0.5f);
        }
    }
}
