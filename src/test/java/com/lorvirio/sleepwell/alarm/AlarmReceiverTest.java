/*
 * Robolectric tests that deliver AlarmReceiver's broadcast for alarms stored in the Room database.
 * Each test then checks whether ShowAlarmActivity was started, what the alarm's row holds
 * afterwards and what the shadow AlarmManager has scheduled next. The row is inserted first so
 * that its id is in the JSON the receiver gets. The main looper is then pumped so onReceive runs,
 * and the disk-I/O executor is flushed before the row is read back. The last test builds the alarm
 * through CreateAlarmActivity and ShowAlarmActivity instead, firing the scheduled PendingIntents
 * as a device would.
 */
package com.lorvirio.sleepwell.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.activity.CreateAlarmActivity;
import com.lorvirio.sleepwell.alarmview.ShowAlarmActivity;
import com.lorvirio.sleepwell.db.AlarmDao;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.receiver.AlarmReceiver;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

/** The alarm time reached: AlarmReceiver rings the stored alarm and sets up what comes next. */
public class AlarmReceiverTest extends AppTestBase {

    private AlarmDao dao() {
        return DatabaseClient.getInstance(app()).database.alarmDao();
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /** Stores the alarm, due this minute, and delivers the broadcast its PendingIntent carries. */
    private AlarmModel ring(AlarmModel alarm) throws Exception {
        // onIo hands back the boxed row id. The Long is unboxed to long before narrowing to int,
        // because Java cannot cast a Long straight to int. Setting the id before serialising makes
        // the broadcast name the row just stored.
        alarm.setId((int) (long) onIo(() -> dao().insert(alarm)));
        app().sendBroadcast(new Intent(app(), AlarmReceiver.class).putExtra("alarmModel", new Gson().toJson(alarm)));
        // The broadcast is handled only once the main looper runs. The disk work it queues is
        // flushed afterwards, so the row read below shows what the receiver wrote.
        shadowOf(Looper.getMainLooper()).idle();
        flushDiskIO();
        flushDiskIO();
        return onIo(() -> dao().getAlarmById(alarm.getId()));
    }

    private boolean rang() {
        // getNextStartedActivity removes the entry from Robolectric's queue of started activities,
        // so each test asks only once. When nothing was started it returns null and this reports
        // false.
        Intent started = shadowOf(app()).getNextStartedActivity();
        return started != null && ShowAlarmActivity.class.getName().equals(started.getComponent().getClassName());
    }

    private static long sameTimeTomorrow(long time) {
        // Adding to DATE keeps the wall-clock time, so across a daylight-saving change the gap is
        // 23 or 25 hours rather than 86,400,000 ms. The tests require the receiver's next time to
        // equal this.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.add(Calendar.DATE, 1);
        return c.getTimeInMillis();
    }

    private static AlarmModel everyDay() {
        // It is due at the current minute with all seven weekdays set, so the tests expect the
        // next repeat at the same time tomorrow.
        AlarmModel alarm = Alarms.alarm(Alarms.minutesFromNow(0));
        alarm.setMonday(true);
        alarm.setTuesday(true);
        alarm.setWednesday(true);
        alarm.setThursday(true);
        alarm.setFriday(true);
        alarm.setSaturday(true);
        alarm.setSunday(true);
        return alarm;
    }

    @Test
    public void aRepeatingAlarmRingsAndIsSetForItsNextDay() throws Exception {
        AlarmModel alarm = everyDay();
        AlarmModel row = ring(alarm);

        assertTrue(rang());
        long next = sameTimeTomorrow(alarm.getAlarmTime());
        // The next alarm must be registered as an alarm clock, carrying AlarmClockInfo, and the
        // stored row must move to the same instant while staying on.
        assertEquals(next, alarmManager().peekNextScheduledAlarm().getAlarmClockInfo().getTriggerTime());
        assertEquals(next, row.getAlarmTime());
        assertTrue(row.isOn());
    }

    @Test
    public void aOneTimeAlarmRingsAndIsSwitchedOff() throws Exception {
        AlarmModel row = ring(Alarms.alarm(Alarms.minutesFromNow(0)));

        assertTrue(rang());
        assertFalse(row.isOn());
        assertNull(alarmManager().peekNextScheduledAlarm());
    }

    @Test
    public void aSkippedAlarmStaysSilentOnceAndRingsAgainNextTime() throws Exception {
        AlarmModel alarm = everyDay();
        alarm.setSkip(true);
        AlarmModel row = ring(alarm);

        // Skip silences one occurrence: no ShowAlarmActivity starts, the flag is cleared in the
        // row and tomorrow's occurrence is still scheduled.
        assertFalse(rang());
        assertFalse(row.isSkip());
        assertEquals(sameTimeTomorrow(alarm.getAlarmTime()), alarmManager().peekNextScheduledAlarm().getTriggerAtMs());
    }

    /** Two everyday alarms ringing together (the disk thread busy meanwhile) each keep their own next time. */
    @Test
    public void twoAlarmsRingingTogetherAreEachSetForTheirOwnNextTime() throws Exception {
        AlarmModel now = everyDay();
        AlarmModel aMinuteAgo = everyDay();
        aMinuteAgo.setAlarmTime(Alarms.minutesFromNow(-1));
        for (AlarmModel alarm : new AlarmModel[]{now, aMinuteAgo}) {
            alarm.setId((int) (long) onIo(() -> dao().insert(alarm)));
        }
        // The latch keeps the disk thread busy, so both onReceive calls return before any of their
        // database work runs; counting it down releases the queued work. The alarm due a minute
        // ago expects tomorrow one minute earlier than the other, so a next time shared between
        // the two rows fails one assert.
        CountDownLatch busy = holdDiskIO();
        // a receiver instance per broadcast, as on a device
        for (AlarmModel alarm : new AlarmModel[]{now, aMinuteAgo}) {
            new AlarmReceiver().onReceive(app(), new Intent(app(), AlarmReceiver.class).putExtra("alarmModel", new Gson().toJson(alarm)));
        }
        busy.countDown();
        flushDiskIO();
        flushDiskIO();

        assertEquals(sameTimeTomorrow(now.getAlarmTime()), onIo(() -> dao().getAlarmById(now.getId())).getAlarmTime());
        assertEquals(sameTimeTomorrow(aMinuteAgo.getAlarmTime()), onIo(() -> dao().getAlarmById(aMinuteAgo.getId())).getAlarmTime());
    }

    /** Delivers a scheduled alarm's broadcast, as the device does at its time. */
    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        alarmManager().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        flushDiskIO();
        flushDiskIO();
    }

    /** A one-time and an everyday alarm saved for an hour already past: set, rung, snoozed, rung again. */
    @Test
    public void alarmsSavedForAnHourPastRingThenSnoozeAndRingAgainKeepingTheirTime() throws Exception {
        // Every media source reports a 1000 ms track, so any tone the alarm names can be prepared
        // by a MediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Alarms.alarm(0) has no weekday set and so is the one-time case, while everyDay() is the
        // repeating one; isMonday tells them apart below.
        for (AlarmModel template : new AlarmModel[]{Alarms.alarm(0), everyDay()}) {
            template.setSnoozeOn(true);
            app().saveStringPref("defaultAlarmModel", new Gson().toJson(template));
            CreateAlarmActivity screen = Robolectric.buildActivity(CreateAlarmActivity.class).setup().get();
            Calendar anHourAgo = Calendar.getInstance();
            anHourAgo.add(Calendar.HOUR_OF_DAY, -1);
            // Only the hour moves back. For example, at 14:30 the picker shows 13:30, which has
            // already passed today, so the alarm must land at 13:30 tomorrow, inside the next 24
            // hours.
            screen.binding.timePicker.setHour(anHourAgo.get(Calendar.HOUR_OF_DAY));
            screen.binding.tvSave.performClick();
            waitFor(screen::isFinishing);
            flushDiskIO();

            // the next time at that hour: tomorrow, for the one-time alarm too
            ShadowAlarmManager.ScheduledAlarm scheduled = alarmManager().peekNextScheduledAlarm();
            long time = scheduled.getTriggerAtMs();
            assertTrue(time > System.currentTimeMillis() && time < System.currentTimeMillis() + 24 * 3600 * 1000);

            fire(scheduled);
            Intent shown = shadowOf(app()).getNextStartedActivity();
            assertEquals(ShowAlarmActivity.class.getName(), shown.getComponent().getClassName());
            ShowAlarmActivity ringing = Robolectric.buildActivity(ShowAlarmActivity.class, shown).setup().get();
            // Snoozing schedules a second alarm. With the template's "5 minutes" interval it falls
            // before tomorrow's time, so it is the next one the AlarmManager holds.
            ringing.binding.cardSnoozeCount.performClick();
            flushDiskIO();
            ShadowAlarmManager.ScheduledAlarm snooze = alarmManager().peekNextScheduledAlarm();
            assertTrue(snooze.getTriggerAtMs() < time);

            fire(snooze);
            assertTrue(rang());
            // After the snoozed ring, the repeating alarm's row and schedule must still hold the
            // original time. The one-time alarm must end switched off with nothing pending.
            AlarmModel row = onIo(() -> dao().getAlarmById(screen.alarm.getId()));
            if (template.isMonday()) {
                assertEquals(time, row.getAlarmTime());
                assertEquals(time, alarmManager().peekNextScheduledAlarm().getTriggerAtMs());
            } else {
                assertFalse(row.isOn());
                assertNull(alarmManager().peekNextScheduledAlarm());
            }
        }
    }
}
