/*
 * Walks the first run under Robolectric screen by screen. Each Next click records a started
 * intent, and Screens.follow builds the next activity from that exact intent, so the choices made
 * earlier travel on as the app passes them. The first test goes from wake time through sound,
 * mission, wallpaper and bedtime, flushes the disk thread, and then checks three things: the saved
 * alarm row, its two AlarmManager entries and the preferences left behind. The second test starts
 * with the overlay op denied, lets Dexter's activity answer the permission request, and then
 * allows the op to see the guide open.
 */
package com.lorvirio.sleepwell.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.TranslucentActivity;
import com.lorvirio.sleepwell.call.PermissionActivity;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.first.FirstSetActivity;
import com.lorvirio.sleepwell.first.GoToBedActivity;
import com.lorvirio.sleepwell.first.GuideActivity;
import com.lorvirio.sleepwell.first.SelectSoundActivity;
import com.lorvirio.sleepwell.first.SelectWallpaperActivity;
import com.lorvirio.sleepwell.first.WakeupMissionActivity;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.receiver.AlarmReceiver;
import com.lorvirio.sleepwell.receiver.NightAlarmReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;
import java.util.List;

/** The first run, from the permissions to the bedtime, ends with the first alarm set. */
public class FirstRunTest extends AppTestBase {

    @Test
    public void theSetupSavesAndSchedulesTheFirstAlarmAndOpensTheMainScreen() throws Exception {
        // Every media source gets a 1000 ms duration, so the sound screen's players can prepare
        // without real audio files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        FirstSetActivity wakeTime = Robolectric.buildActivity(FirstSetActivity.class,
                new Intent(app(), FirstSetActivity.class)).setup().get();
        // The 6:30 set here is read back later from the saved row's alarm time.
        wakeTime.binding.timePicker.setHour(6);
        wakeTime.binding.timePicker.setMinute(30);
        wakeTime.binding.btnNext.performClick();

        SelectSoundActivity sound = Screens.follow(wakeTime, SelectSoundActivity.class);
        // Row 0 of the sound list is the tone that the saved row later holds as "orkney".
        Screens.clickRow(sound.binding.rvSound, 0);
        sound.binding.btnNext.performClick();

        WakeupMissionActivity mission = Screens.follow(sound, WakeupMissionActivity.class);
        Screens.clickRow(mission.binding.rvMission, 0);
        // Picking the first mission opens a dialog, and its Save confirms the mission; the row
        // later holds it as Math with 3 repeats.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
        mission.binding.btnNext.performClick();

        SelectWallpaperActivity wallpaper = Screens.follow(mission, SelectWallpaperActivity.class);
        wallpaper.binding.btnNext.performClick();

        GoToBedActivity bedtime = Screens.follow(wallpaper, GoToBedActivity.class);
        bedtime.binding.btnNext.performClick();
        // Saving runs on the app's disk thread, along with whatever that work queues in turn, so
        // the flush must come before the row and the alarms are read.
        Screens.flushDiskIO();
        assertEquals(MainActivity.class.getName(), shadowOf(bedtime).getNextStartedActivity().getComponent().getClassName());

        List<AlarmModel> rows = onIo(() -> DatabaseClient.getInstance(app()).database.alarmDao().getAllAlarms());
        // The first run must leave exactly one alarm row.
        assertEquals(1, rows.size());
        AlarmModel alarm = rows.get(0);
        assertEquals("Math", alarm.getMissionType());
        assertEquals(3, alarm.getMathrepeatTime());
        assertEquals("orkney", alarm.getToneFilePath());
        // These are the default repeat days: Monday and Friday on, Sunday off.
        assertTrue(alarm.isOn() && alarm.isMonday() && alarm.isFriday() && !alarm.isSunday());
        Calendar at = Calendar.getInstance();
        // Only the hour and minute are compared, so the day the alarm falls on does not matter.
        at.setTimeInMillis(alarm.getAlarmTime());
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // the alarm rings at its row's time, and the bedtime reminder comes at 23:00
        AlarmManager alarmManager = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        Long ring = null, reminder = null;
        // Each scheduled PendingIntent is told apart by the receiver class of the intent it wraps.
        // If one of them is missing, its variable stays null and unboxing it below throws.
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarmManager).getScheduledAlarms()) {
            String receiver = shadowOf(scheduled.operation).getSavedIntent().getComponent().getClassName();
            if (receiver.equals(AlarmReceiver.class.getName())) ring = scheduled.triggerAtTime;
            if (receiver.equals(NightAlarmReceiver.class.getName())) reminder = scheduled.triggerAtTime;
        }
        assertEquals(alarm.getAlarmTime(), (long) ring);
        at.setTimeInMillis(reminder);
        assertEquals(23, at.get(Calendar.HOUR_OF_DAY));
        // isStart false marks the setup as done, the flag SplashTest routes on. The stored
        // template JSON carries the chosen mission.
        assertFalse(app().getBooleanPrefDefaultTrue("isStart"));
        assertTrue(app().getStringPref("defaultAlarmModel").contains("\"missionType\":\"Math\""));
    }

    @Test
    public void allowingThePermissionsAndTheOverlayOpensTheGuideOnce() throws Exception {
        // Dexter serves one request at a time, process-wide, so a request left over from an
        // earlier test would swallow this one.
        Screens.forgetOpenPermissionRequests();
        AppOpsManager appOps = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED on the overlay op means the app may not draw over other apps yet, which
        // sends the permission screen on to the overlay settings.
        shadowOf(appOps).setMode("android:system_alert_window", Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ERRORED);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(app(), PermissionActivity.class)).setup().get();
        permission.findViewById(R.id.btnAllow).performClick();
        // the system asks through Dexter's screen, and the person allows
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, shadowOf(permission).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreement is not recorded yet; the flag changes only after the overlay is allowed as
        // well.
        assertTrue(app().getBooleanPrefDefaultTrue("isAggriment"));
        // the overlay settings open, with the hint on top of them 50 ms later
        Thread.sleep(200);
        Intent hint = shadowOf(permission).getNextStartedActivity();
        assertEquals(TranslucentActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals(app().getString(R.string.aftercall), hint.getStringExtra("autostart"));

        // then allows display over other apps there
        shadowOf(appOps).setMode("android:system_alert_window", Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Idling runs what the mode change posted. The screen then clears isAggriment, finishes
        // and starts the guide.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app().getBooleanPrefDefaultTrue("isAggriment"));
        assertTrue(permission.isFinishing());
        assertEquals(GuideActivity.class.getName(), shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
    }
}
