/*
 * Adds 60 minutes to the quick alarm total when the sixty-minute card is tapped. For example, a
 * total of 60 becomes 120, which addQuickTime shows as "+ 02 : 00".
 */
package com.lorvirio.sleepwell;

import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogQuickAlarmBinding;

class MainActivity$20 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final DialogQuickAlarmBinding binding;

    public MainActivity$20(MainActivity activity, DialogQuickAlarmBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        activity.addQuickTime(binding.tvLabel, 60);
    }
}
