/*
 * Gates the next-alarm notification on the isShowNextAlarm preference. When the preference is set,
 * it hands the work to the disk executor so the database read stays off the caller's thread.
 */
package com.lorvirio.sleepwell.service;

import android.content.Context;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.db.AppExecutors;

public class NotificationUtils {

    public static void showNextAlarmNotification(Context context) {
        if (App.instance.getBooleanPref("isShowNextAlarm")) {
            NotificationUtils notificationUtils = new NotificationUtils();
            AppExecutors.getInstance().diskIO.execute(new NotificationUtils$1(notificationUtils, context));
        }
    }
}
