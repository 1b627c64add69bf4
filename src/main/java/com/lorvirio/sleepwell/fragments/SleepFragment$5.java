/*
 * Click listener for the analyze button that starts SleepTrakingActivity under request code 1002;
 * SleepFragment.onActivityResult acts only on 1001, so the fragment does nothing of its own with
 * this result.
 */
package com.lorvirio.sleepwell.fragments;

import android.content.Intent;
import android.view.View;

import com.lorvirio.sleepwell.activity.SleepTrakingActivity;

class SleepFragment$5 implements View.OnClickListener {
    public final SleepFragment fragment;

    public SleepFragment$5(SleepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SleepFragment fragment = this.fragment;
        fragment.startActivityForResult(new Intent(fragment.requireContext(), SleepTrakingActivity.class), 1002);
    }
}
