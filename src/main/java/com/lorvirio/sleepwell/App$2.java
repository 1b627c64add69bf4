/*
 * Error callback for the ad configuration request; it does nothing, so stored ad preferences stay
 * as they were.
 */
package com.lorvirio.sleepwell;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class App$2 implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }

    public App$2() {
    }
}
