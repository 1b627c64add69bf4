/*
 * With the isShowNextAlarm preference set and three alarms stored, NotificationUtils must post
 * exactly one notification, id 1 on alarm_channel. Its text must name the earliest alarm that is
 * on, formatted in English as day, month and 12-hour time.
 */
package com.lorvirio.sleepwell.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.db.AlarmDao;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.service.NotificationUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** With "show next alarm" on, an ongoing notification names the next alarm that will ring. */
public class NextAlarmNotificationTest extends AppTestBase {

    @Test
    public void theNotificationNamesTheNextAlarmThatIsOn() throws Exception {
        app().saveBooleanPref("isShowNextAlarm", true);
        AlarmDao dao = DatabaseClient.getInstance(app()).database.alarmDao();
        AlarmModel off = Alarms.alarm(Alarms.minutesFromNow(10));
        off.setOn(false);
        AlarmModel next = Alarms.alarm(Alarms.minutesFromNow(30));
        AlarmModel later = Alarms.alarm(Alarms.minutesFromNow(120));
        // The rows go in out of time order, and the switched-off alarm is the earliest, so the
        // notification must pick by time among alarms that are on: 30 minutes from now, not 10 or
        // 120. Summing the ids only gives the callable a value to return.
        onIo(() -> dao.insert(off) + dao.insert(later) + dao.insert(next));

        NotificationUtils.showNextAlarmNotification(app());
        flushDiskIO();

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("alarm_channel", shown.getChannelId());
        assertNotNull(manager.getNotificationChannel("alarm_channel"));
        String time = new SimpleDateFormat("dd MMM hh:mm a", new Locale("en")).format(next.getAlarmTime());
        assertEquals("[Next alarm] " + time, shadowOf(shown).getContentText().toString());
    }
}
