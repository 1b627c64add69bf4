/*
 * Handles a successful response to the ad configuration request made in App.onCreate. It copies
 * six fields of the returned JSON into the app's ad preferences, committing after each field.
 */
package com.lorvirio.sleepwell;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class App$1 implements Response.Listener {
    public final App app;

    public App$1(App app) {
        this.app = app;
    }

    @Override
    public final void onResponse(Object response) {
        // The response is re-parsed from its string form. getString throws JSONException on a
        // missing key, which skips the remaining writes, so only the keys before the missing one
        // are updated.
        JSONObject jsonObject = (JSONObject) response;
        App app = this.app;
        try {
            String json = jsonObject.toString();
            JSONObject adConfig = new JSONObject(json);
            app.adPrefs.editor.putString("admnativeid", adConfig.getString("nativeId")).commit();
            app.adPrefs.editor.putString("adminterid", adConfig.getString("interstialId")).commit();
            app.adPrefs.editor.putString("admbannerid", adConfig.getString("bannerId")).commit();
            app.adPrefs.editor.putString("admappid", adConfig.getString("appopenId")).commit();
            // afterClick arrives as a string and is stored as an int, so "3" is saved as 3.
            app.adPrefs.editor.putInt("AdmShowclick", Integer.parseInt(adConfig.getString("afterClick"))).commit();
            app.adPrefs.editor.putString("addButtonColor", adConfig.getString("addButtonColor")).commit();
        } catch (JSONException e) {
            Log.d("TAG", "onResponse: " + e.getMessage());
            e.printStackTrace();
        }

    }
}
