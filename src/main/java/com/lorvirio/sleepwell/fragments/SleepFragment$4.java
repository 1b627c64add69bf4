/*
 * Click listener for the sleep sound card. With a network connection it starts SleepSoundActivity
 * under request code 1001, and SleepFragment.onActivityResult answers that by reloading the stored
 * sleep sound. Without one it only shows a short no-connection toast.
 */
package com.lorvirio.sleepwell.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.SleepSoundActivity;

class SleepFragment$4 implements View.OnClickListener {
    public final SleepFragment fragment;

    public SleepFragment$4(SleepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (App.isNetworkAvailable(fragment.requireContext())) {
            fragment.startActivityForResult(new Intent(fragment.requireContext(), SleepSoundActivity.class), 1001);
        } else {
            Toast.makeText(fragment.requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
