/*
 * Keeps one shared instance holding a Vibrator field, which stays null until something assigns it.
 */
package com.lorvirio.sleepwell.utils;

import android.os.Vibrator;

public final class AudioAndHapticFeedbackManager {

    public static final AudioAndHapticFeedbackManager instance = new AudioAndHapticFeedbackManager();
    public Vibrator vibrator;
}
