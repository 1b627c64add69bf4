/*
 * Time picker listener for the bedtime dialog: each change rebuilds a timestamp from goBedTime
 * with the picked hour and minute and stores it in selectedBedTime, leaving goBedTime as it is
 * until Save.
 */
package com.lorvirio.sleepwell.fragments;

import android.widget.TimePicker;

import java.util.Calendar;

class SleepFragment$11 implements TimePicker.OnTimeChangedListener {
    public final SleepFragment fragment;

    public SleepFragment$11(SleepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar1 = Calendar.getInstance();
        SleepFragment fragment = this.fragment;
        calendar1.setTimeInMillis(fragment.goBedTime);
        calendar1.set(Calendar.HOUR_OF_DAY, hourOfDay); // Preserve the date, update only the time
        calendar1.set(Calendar.MINUTE, minute);
        // Seconds are zeroed while milliseconds stay as in goBedTime, e.g. 22:30:15.250 with 23:05
        // picked gives 23:05:00.250 on the same date.
        calendar1.set(Calendar.SECOND, 0);
        fragment.selectedBedTime = calendar1.getTimeInMillis();
    }
}
