/*
 * Runs on a background executor to show or clear an ongoing status-bar notification about the next
 * alarm. It asks the alarm DAO for the next alarm after the current time. If one exists, it makes
 * sure the channel exists on API 26 and later, then posts notification id 1 with the alarm's date
 * and time. Otherwise it cancels id 1. Because both paths use the same id, each run replaces or
 * removes the previous notice.
 */
package com.lorvirio.sleepwell.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.NotificationChannelHelper;

class NotificationUtils$1 implements Runnable {
    public final NotificationUtils utils;

    public NotificationUtils$1(NotificationUtils utils, Context context) {
        this.utils = utils;
        this.context = context;
    }

    public final Context context;

    @Override
    public final void run() {
        // The database query runs here, which is why the caller posts this runnable to the disk
        // executor instead of running it on the calling thread.
        AlarmModel alarmModel = DatabaseClient.getInstance(context).database.alarmDao().getNextAlarm(Calendar.getInstance().getTimeInMillis());
        if (alarmModel != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            // Channel is created once on Android O and later, under the id the builder posts on
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager manager2 = (NotificationManager) context.getSystemService(NotificationManager.class);
                if (manager2 != null) {
                    String name = context.getString(R.string.next_alarm);
                    // The channel is created only when absent, so repeated runs do not rebuild it.
                    if (manager2.getNotificationChannel("alarm_channel") == null) {
                        NotificationChannel chan = NotificationChannelHelper.createChannel(name);
                        NotificationChannelHelper.configureChannel(chan);
                        NotificationChannelHelper.applyChannelSettings(chan);
                        manager2.createNotificationChannel(chan);
                    }
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "alarm_channel");
            builder.setSmallIcon(R.drawable.ic_stat_name);
            builder.setColor(ContextCompat.getColor(context, R.color.off_white));
            builder.setContentTitle(context.getString(R.string.next_alarm));
            // The pattern uses an English locale and 12-hour time, so an alarm at 07:30 on 5 March
            // shows as "05 Mar 07:30 AM".
            String time = new SimpleDateFormat("dd MMM hh:mm a", new Locale("en")).format(alarmModel.getAlarmTime());
            builder.setContentText("[Next alarm] " + time);
            Intent notIntent = new Intent(context, MainActivity.class);
            notIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 1008 with FLAG_UPDATE_CURRENT means later runs update the same pending
            // intent instead of adding another.
            builder.setContentIntent(PendingIntent.getActivity(context, 1008, notIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            builder.setPriority(NotificationCompat.PRIORITY_LOW);
            // Ongoing, not auto-cancelled and low priority, so the notice stays quietly until the
            // else branch cancels id 1.
            manager.notify(1, builder.build());
        } else {
            Log.d("TAG", "getAlarmTime: NULL");
            ((NotificationManager) context.getSystemService("notification")).cancel(1);
        }
    }
}
