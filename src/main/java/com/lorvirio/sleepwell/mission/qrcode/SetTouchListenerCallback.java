package com.lorvirio.sleepwell.mission.qrcode;

import android.view.View;

/**
 * A callback used for setting the touch listener from within a static context.
 */
public interface SetTouchListenerCallback {

    /**
     * Method used to set the touch listener.
     *
     * @param listener : The listener to add.
     */
    void onTouchListener(View.OnTouchListener listener);
}
