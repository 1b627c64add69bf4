// Stand-in for the Calldorado caller-id SDK's Calldorado class (not served here), under the obfuscated names the app calls: accepted conditions kept in the "cdo_config_stats" prefs.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {
    // Log tag.
    public static String a = "Calldorado";

    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    // Stores the accepted conditions (getAcceptedConditions' counterpart: acceptConditions).
    public static void a(Context context, HashMap<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = context.getSharedPreferences("cdo_config_stats", 0).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean(entry.getKey().name(), entry.getValue());
        }
        editor.apply();
    }

    // Returns every condition with whether it was accepted (getAcceptedConditions).
    public static HashMap<Condition, Boolean> b(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("cdo_config_stats", 0);
        HashMap<Condition, Boolean> conditions = new HashMap<>();
        for (Condition condition : Condition.values()) {
            conditions.put(condition, prefs.getBoolean(condition.name(), false));
        }
        return conditions;
    }
}
