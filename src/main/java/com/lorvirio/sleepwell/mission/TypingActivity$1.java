/*
 * Captures the full AlarmModel type so that Gson can deserialize into it.
 */
package com.lorvirio.sleepwell.mission;

import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.reflect.TypeToken;

class TypingActivity$1 extends TypeToken<AlarmModel> {
    public TypingActivity$1() {
    }
}
