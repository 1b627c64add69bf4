/*
 * Vibrate card handler of the quick alarm dialog. It turns vibration back on and sets the icon
 * pair that marks this choice. Opening the dialog does not reset the flag, so the last choice
 * carries over.
 */
package com.lorvirio.sleepwell;

import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogQuickAlarmBinding;

class MainActivity$23 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final DialogQuickAlarmBinding binding;

    public MainActivity$23(MainActivity activity, DialogQuickAlarmBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view1) {
        activity.vibrate = true;
        binding.ivSecondary.setImageResource(2131231565);
        binding.ivPrimary.setImageResource(2131231568);
    }
}
