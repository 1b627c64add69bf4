/*
 * Reset card handler of the quick alarm dialog. It zeroes the total, so hours and minutes become 0
 * and the label reads "+ 00 : 00".
 */
package com.lorvirio.sleepwell;

import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogQuickAlarmBinding;

class MainActivity$21 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final DialogQuickAlarmBinding binding;

    public MainActivity$21(MainActivity activity, DialogQuickAlarmBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // This has to come first, because addQuickTime only adds to the existing total and cannot
        // lower it.
        activity.totalMinutes = 0;
        activity.addQuickTime(binding.tvLabel, 0);
    }
}
