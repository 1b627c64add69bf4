/*
 * Gson type token for SleepSoundModel, used by loadSleepSound to read the sleepSound preference.
 */
package com.lorvirio.sleepwell.fragments;

import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;
import com.google.gson.reflect.TypeToken;

class SleepFragment$6 extends TypeToken<SleepSoundModel> {
    public SleepFragment$6() {
    }
}
