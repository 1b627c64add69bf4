// Stand-in for the Calldorado SDK's CalldoradoApplication (not served here): holds the configs and the host's after-call custom view (j).
package com.calldorado;

import android.content.Context;

import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CalldoradoApplication {
    private static CalldoradoApplication instance;

    public final Configs a;
    // The custom view the after-call card shows, set by the host app.
    public CalldoradoCustomView j;

    private CalldoradoApplication(Context context) {
        this.a = new Configs(context);
    }

    // One per application; a new application (a new run) gets a new one.
    public static CalldoradoApplication q(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.a.a != app) {
            instance = new CalldoradoApplication(app);
        }
        return instance;
    }
}
