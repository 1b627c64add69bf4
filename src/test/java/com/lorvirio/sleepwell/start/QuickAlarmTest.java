/*
 * Seeds the default alarm template in preferences as JSON and opens the main screen with a fake
 * update manager in the shadowed factory. It then drives the quick alarm dialog from the add
 * chooser. The preset cards add minutes to a running offset shown in tvTime, and Reset sets it
 * back to zero. Save writes one row through the disk thread and schedules it. The test checks that
 * the row took the template's mission and is marked quick. It also checks that its time, on a
 * whole minute, is what AlarmManager reports as the next alarm clock.
 */
package com.lorvirio.sleepwell.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** The quick alarm rings once, the chosen minutes from now, and is saved and scheduled. */
@Config(shadows = ShadowAppUpdateManagerFactory.class,
        instrumentedPackages = "com.google.android.play.core.appupdate")
public class QuickAlarmTest extends AppTestBase {

    @Test
    public void thePresetsAddUpAndSaveSchedulesTheAlarm() throws Exception {
        // the template the first run leaves behind
        AlarmModel template = new AlarmModel();
        template.setOn(true);
        template.setMissionType("Math");
        template.setSnoozeLimit("Unlimited");
        // The quick alarm copies its mission from this template, stored under defaultAlarmModel.
        app().saveStringPref("defaultAlarmModel", new Gson().toJson(template));
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(app());
        MainActivity main = Screens.mainScreen();

        MainActivity.binding.cardAddNew.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardQuickAlarm).performClick();
        Dialog quick = ShadowDialog.getLatestDialog();
        quick.findViewById(R.id.cardSixty).performClick();
        quick.findViewById(R.id.cardFive).performClick();
        quick.findViewById(R.id.cardTen).performClick();
        // Sixty, Five and Ten add up: 60 + 5 + 10 = 75 minutes, shown as one hour and 15.
        assertEquals("+ 01 : 15", ((TextView) quick.findViewById(R.id.tvTime)).getText().toString());
        quick.findViewById(R.id.cardReset).performClick();
        // Reset brings the offset back to zero, so Fifteen alone gives 15 minutes.
        quick.findViewById(R.id.cardFifteen).performClick();
        assertEquals("+ 00 : 15", ((TextView) quick.findViewById(R.id.tvTime)).getText().toString());
        // The volume card leaves the saved alarm with vibration off, read back below.
        quick.findViewById(R.id.cardVolumn).performClick();
        // The clock is read just before Save, to bound the expected ring time.
        long before = System.currentTimeMillis();
        quick.findViewById(R.id.btnSave).performClick();
        Screens.flushDiskIO();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quick.isShowing());

        List<AlarmModel> rows = onIo(() -> DatabaseClient.getInstance(app()).database.alarmDao().getAllAlarms());
        assertEquals(1, rows.size());
        AlarmModel alarm = rows.get(0);
        assertTrue(alarm.isQuickAlarm());
        assertTrue(alarm.isOn());
        assertFalse(alarm.isVibrate());
        assertEquals("Math", alarm.getMissionType());
        // The quick alarm is saved with Monday, Saturday and Sunday all on.
        assertTrue(alarm.isMonday() && alarm.isSaturday() && alarm.isSunday());
        Calendar expected = Calendar.getInstance();
        expected.setTimeInMillis(before);
        expected.add(Calendar.MINUTE, 15);
        expected.set(Calendar.SECOND, 0);
        // The expected time is before plus 15 minutes with seconds dropped; for example, 07:40:50
        // gives 07:55:00. The minute of slack covers Save landing past a minute boundary.
        assertTrue(Math.abs(alarm.getAlarmTime() - expected.getTimeInMillis()) < 60_000);
        // The stored time itself falls on a whole minute, with seconds at zero.
        assertEquals(0, (alarm.getAlarmTime() / 1000) % 60);

        AlarmManager alarmManager = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // getNextAlarmClock reports what was set with setAlarmClock, so the quick alarm must be
        // scheduled as an alarm clock at the row's time.
        assertEquals(alarm.getAlarmTime(), alarmManager.getNextAlarmClock().getTriggerTime());
    }
}
