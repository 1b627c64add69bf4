// Stand-in for the Calldorado SDK's Configs (not served here): just the context and the lock its prefs are read under.
package com.calldorado.configs;

import android.content.Context;

public class Configs {
    public final Context a;
    public final Object b = new Object();

    public Configs(Context context) {
        this.a = context;
    }
}
