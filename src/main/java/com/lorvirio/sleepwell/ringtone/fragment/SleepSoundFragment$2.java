/*
 * Item click callback for the sleep sound list, which saves the tapped entry as JSON under the
 * "sleepSound" preference.
 */
package com.lorvirio.sleepwell.ringtone.fragment;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.ringtone.adapter.SleepSoundAdapter;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;
import com.google.gson.Gson;

class SleepSoundFragment$2 implements SleepSoundAdapter.OnItemCLick {
    public final SleepSoundFragment fragment;

    public SleepSoundFragment$2(SleepSoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        // The on flag is forced to true only when the setting read in onViewCreated is on.
        // fragment.sleepSetting is not reassigned here, so every later click tests that same
        // earlier value, not the JSON just saved.
        if (this.fragment.sleepSetting.isOn()) {
            ((SleepSoundModel) this.fragment.sleepSounds.get(position)).setOn(true);
        }
        // position indexes the same list the adapter was built from, so it selects the tapped
        // row's model.
        App.instance.saveStringPref("sleepSound", new Gson().toJson(this.fragment.sleepSounds.get(position)));
    }
}
