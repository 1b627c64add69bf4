/*
 * Volume card handler of the quick alarm dialog. It turns vibration off for the alarm that Save
 * will create and swaps the two icons to mark that choice.
 */
package com.lorvirio.sleepwell;

import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogQuickAlarmBinding;

class MainActivity$22 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final DialogQuickAlarmBinding binding;

    public MainActivity$22(MainActivity activity, DialogQuickAlarmBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view1) {
        // MainActivity$25 reads this flag when it sets the new alarm's vibrate option.
        activity.vibrate = false;
        binding.ivPrimary.setImageResource(2131231569);
        binding.ivSecondary.setImageResource(2131231564);
    }
}
