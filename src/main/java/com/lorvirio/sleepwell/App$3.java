/*
 * Gson type token that keeps the generic ArrayList<TypingModel> type available at runtime for
 * deserializing lists.
 */
package com.lorvirio.sleepwell;

import com.lorvirio.sleepwell.model.TypingModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class App$3 extends TypeToken<ArrayList<TypingModel>> {
    public App$3() {
    }
}
