/*
 * Save button of the sound timer dialog: it shows the chosen sleepSoundTimer on the card, copies
 * it into the sleep sound model, writes the model as JSON to the sleepSound preference and closes
 * the dialog.
 */
package com.lorvirio.sleepwell.fragments;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.sleepwell.App;
import com.google.gson.Gson;

class SleepFragment$9 implements View.OnClickListener {
    public final SleepFragment fragment;
    public final Dialog dialog;

    public SleepFragment$9(SleepFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SleepFragment fragment = this.fragment;
        fragment.binding.tvSoundTimer.setText(fragment.sleepSoundTimer);
        fragment.sleepSoundModel.setSleep_sound_timer(fragment.sleepSoundTimer);
        App.instance.saveStringPref("sleepSound", new Gson().toJson(fragment.sleepSoundModel));
        dialog.dismiss();
    }
}
