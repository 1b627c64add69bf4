/*
 * Holds storage folder names and launches the alarm screen. showAlarm refreshes the next-alarm
 * notification, then starts ShowAlarmActivity with the alarm passed as JSON.
 */
package com.lorvirio.sleepwell;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.lorvirio.sleepwell.alarmview.ShowAlarmActivity;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.service.NotificationUtils;
import com.google.gson.Gson;

public class Const {

    public static final String recordingFolder = ".recording";
    public static final String wallpaperFolder = ".wallpaper";
    /**
     * Computed once when the class loads. It is the public Downloads directory plus an app
     * subfolder, and ends in a slash so file names can be appended directly.
     */
    public static final String alarmDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Alarm Clock & Sleep/";

    /**
     * The alarm travels as a Gson JSON string under "alarmModel", so the activity must deserialize
     * it the same way. FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as
     * a receiver or service.
     */
    public static void showAlarm(Context context, AlarmModel alarm, boolean isPreview) {
        NotificationUtils.showNextAlarmNotification(context);

        Intent intents = new Intent(context, ShowAlarmActivity.class);
        intents.putExtra("alarmModel", new Gson().toJson(alarm));
        intents.putExtra("isPreview", isPreview);
        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intents);
    }
}
