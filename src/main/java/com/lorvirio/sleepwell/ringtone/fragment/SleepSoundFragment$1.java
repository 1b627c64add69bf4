/*
 * Gives Gson the SleepSoundModel type for reading the stored sleep sound setting.
 */
package com.lorvirio.sleepwell.ringtone.fragment;

import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;
import com.google.gson.reflect.TypeToken;

class SleepSoundFragment$1 extends TypeToken<SleepSoundModel> {
    public SleepSoundFragment$1() {
    }
}
