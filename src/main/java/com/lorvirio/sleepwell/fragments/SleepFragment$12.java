/*
 * Save button of the bedtime dialog: it commits selectedBedTime as goBedTime, writes it into the
 * sleep sound model and its JSON preference, schedules the night alarm for that time, refreshes
 * the time labels and closes the dialog.
 */
package com.lorvirio.sleepwell.fragments;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.receiver.NightAlarmReceiver;
import com.google.gson.Gson;

class SleepFragment$12 implements View.OnClickListener {
    public final SleepFragment fragment;
    public final Dialog dialog;

    public SleepFragment$12(SleepFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v1) {
        SleepFragment fragment = this.fragment;
        // If the picker was never moved, this still holds the bedtime the dialog opened with.
        long selectedBedTime = fragment.selectedBedTime;
        fragment.goBedTime = selectedBedTime;
        fragment.sleepSoundModel.setGoBedTime(selectedBedTime);
        App.instance.saveStringPref("sleepSound", new Gson().toJson(fragment.sleepSoundModel));
        Context context = fragment.requireContext();
        long bedTime = fragment.goBedTime;
        // The alarm is scheduled from the same value that was just stored, so the saved model and
        // the scheduled time agree.
        NightAlarmReceiver.scheduleNightAlarm(bedTime, context);
        fragment.updateTimeViews();
        dialog.dismiss();
    }
}
