/*
 * Tests of CreateAlarmActivity, built with a default alarm stored as the defaultAlarmModel
 * preference. They cover its repeat and label dialogs, the sound and mission screens it opens for
 * a result, and its save button. After saving, they check the single database row and the
 * AlarmManager's next alarm clock. Dialog rows are tapped with PowerupSnoozeTest.tap, and
 * returnFrom answers the result screens without building them.
 */
package com.lorvirio.sleepwell.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.CreateAlarmActivity;
import com.lorvirio.sleepwell.activity.MissionListActivity;
import com.lorvirio.sleepwell.activity.SoundActivity;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** A new alarm from the "Alarm" entry of the add chooser: saved, then scheduled as an alarm clock. */
public class CreateAlarmTest extends AppTestBase {

    @Test
    public void aNewAlarmIsSavedAndScheduledOnItsNextRepeatDay() throws Exception {
        app().saveStringPref("defaultAlarmModel", new Gson().toJson(Alarms.alarm(Alarms.minutesFromNow(5))));
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO);
        CreateAlarmActivity activity = Robolectric.buildActivity(CreateAlarmActivity.class,
                new Intent(app(), CreateAlarmActivity.class).putExtra("isUpdate", false)).setup().get();

        // Each card opens a dialog, found as the latest one shown, and its rows and save button
        // are clicked by view id.
        activity.binding.cardRepeat.performClick();
        Dialog repeat = ShadowDialog.getLatestDialog();
        repeat.findViewById(R.id.relMonday).performClick();
        repeat.findViewById(R.id.btnSave).performClick();

        activity.binding.cardLabel.performClick();
        Dialog label = ShadowDialog.getLatestDialog();
        ((EditText) label.findViewById(R.id.tvLabel)).setText("Gym");
        label.findViewById(R.id.btnSave).performClick();
        assertEquals("Gym", activity.binding.tvEnterLabel.getText().toString());

        // the sound and mission screens answer with the alarm they were given, changed
        returnFrom(activity, activity.binding.cardSound, SoundActivity.class, a -> a.setToneName("Beep"));
        returnFrom(activity, activity.binding.cardMission, MissionListActivity.class, a -> a.setMissionType("Math"));
        assertEquals("Beep", activity.binding.tvSound.getText().toString());

        // waitFor polls until the screen is finishing, then pending disk work is flushed before
        // the table is read.
        activity.binding.tvSave.performClick();
        waitFor(activity::isFinishing);
        flushDiskIO();

        List<AlarmModel> rows = onIo(() -> DatabaseClient.getInstance(app()).database.alarmDao().getAllAlarms());
        assertEquals(1, rows.size());
        AlarmModel saved = rows.get(0);
        assertEquals("Gym", saved.getLabel());
        assertEquals("Beep", saved.getToneName());
        assertEquals("Math", saved.getMissionType());
        assertTrue(saved.isMonday());

        // scheduled at the row's time, the next Monday at the chosen hour
        AlarmManager.AlarmClockInfo next = ((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextAlarmClock();
        assertEquals(saved.getAlarmTime(), next.getTriggerTime());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(next.getTriggerTime());
        // The alarm due 5 minutes from now moves to the next Monday. On a Wednesday that is 5 days
        // ahead, and on a Monday it is today's time itself, so the gap never exceeds 7 days.
        assertEquals(Calendar.MONDAY, at.get(Calendar.DAY_OF_WEEK));
        assertTrue(next.getTriggerTime() > System.currentTimeMillis());
        assertTrue(next.getTriggerTime() - System.currentTimeMillis() <= 7L * 24 * 3600 * 1000);
    }

    @Test
    public void aNewAlarmTakesTheDismissSettingsMuteLimit() throws Exception {
        app().saveStringPref("defaultAlarmModel", new Gson().toJson(Alarms.alarm(Alarms.minutesFromNow(5))));
        // This "3 times" must win over the template's own "2 times" mute limit in the saved row.
        app().saveStringPref("missionMuteTimeLimit", "3 times");
        CreateAlarmActivity activity = Robolectric.buildActivity(CreateAlarmActivity.class).setup().get();

        activity.binding.tvSave.performClick();
        waitFor(activity::isFinishing);

        assertEquals("3 times", onIo(() -> DatabaseClient.getInstance(app()).database.alarmDao().getAlarmById(activity.alarm.getId())).getMuteTimeLimit());
    }

    @Test
    public void aWakeUpCheckTappedThenClosedLeavesTheAlarmAsItWas() {
        app().saveStringPref("defaultAlarmModel", new Gson().toJson(Alarms.alarm(Alarms.minutesFromNow(5))));
        CreateAlarmActivity activity = Robolectric.buildActivity(CreateAlarmActivity.class).setup().get();
        String before = activity.alarm.getIsWakeUpcheck();

        activity.binding.cardWakeupCheck.performClick();
        // Row 3 of the wake-up check dialog is tapped, then the dialog is closed with ivClose
        // rather than saved, so the alarm must keep its earlier value.
        Dialog dialog = PowerupSnoozeTest.tap(3); // "5 minutes"
        dialog.findViewById(R.id.ivClose).performClick();
        assertEquals(before, activity.alarm.getIsWakeUpcheck());
    }

    /**
     * Each call changes the alarm that the opened screen was given, standing in for the choices a
     * user would make there.
     */
    private interface Edit { void on(AlarmModel alarm); }

    /** Clicks the card, then answers the screen it opened for a result (code 1001) as that screen does. */
    private static void returnFrom(Activity activity, android.view.View card, Class<?> screen, Edit edit) {
        card.performClick();
        // The looper is idled first, so any click work posted to it has run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1001, opened.requestCode);
        // The alarm sent in the launch intent's alarmModel extra is decoded, edited and handed
        // back under the same key, so the editor receives its own alarm with the changes.
        AlarmModel alarm = new Gson().fromJson(opened.intent.getStringExtra("alarmModel"), AlarmModel.class);
        edit.on(alarm);
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK,
                new Intent().putExtra("alarmModel", new Gson().toJson(alarm)));
    }
}
