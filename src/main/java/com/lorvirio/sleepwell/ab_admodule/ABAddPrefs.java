/*
 * Wraps the app-private "USER PREFS" shared preferences with an editor opened once, and reads the
 * native ad unit id, defaulting to "ca".
 */
package com.lorvirio.sleepwell.ab_admodule;

import android.content.Context;
import android.content.SharedPreferences;

public class ABAddPrefs {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public ABAddPrefs(Context context) {
        preferences = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final String getNativeAdId() {
        return preferences.getString("admnativeid", "ca");
    }

}
