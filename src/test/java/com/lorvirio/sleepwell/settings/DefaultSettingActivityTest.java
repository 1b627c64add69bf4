/*
 * Checks that the default-settings screen edits a stored default alarm through two child screens
 * and writes each change back. The test seeds the default alarm as JSON in preferences. It then
 * opens the mission screen and the snooze screen in turn, answering each with a changed copy of
 * the alarm it was sent. Finally it reads the stored JSON to confirm that both edits were kept
 * alongside the untouched tone.
 */
package com.lorvirio.sleepwell.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.activity.DefaultSettingActivity;
import com.lorvirio.sleepwell.activity.MissionListActivity;
import com.lorvirio.sleepwell.activity.SnoozeActivity;
import com.lorvirio.sleepwell.model.AlarmModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class DefaultSettingActivityTest extends AppTestBase {

    @Test
    public void missionAndSnoozeChosenHereBecomeTheDefaultAlarm() {
        Gson gson = new Gson();
        // the first run stores the default alarm
        AlarmModel first = new AlarmModel();
        first.setMissionType("Off");
        first.setToneName("Orkney");
        // Seeded before the activity is built so the screen shows the stored values when set up.
        // No snooze is set on this model, and the snooze label is expected to read "Off".
        app().saveStringPref("defaultAlarmModel", gson.toJson(first));
        DefaultSettingActivity activity = Robolectric.buildActivity(DefaultSettingActivity.class).setup().get();
        assertEquals("Off", activity.binding.tvSnooze.getText().toString());

        activity.binding.cardMission.performClick();
        ShadowActivity.IntentForResult mission = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MissionListActivity.class.getName(), mission.intent.getComponent().getClassName());
        // The reply is built from the alarm the screen sent, so fields the child screen does not
        // change, such as the tone, travel back unchanged.
        AlarmModel withMission = gson.fromJson(mission.intent.getStringExtra("alarmModel"), AlarmModel.class);
        withMission.setMissionType("Maths");
        // The result carries the whole alarm as JSON under the same "alarmModel" key that the
        // request used.
        shadowOf(activity).receiveResult(mission.intent, Activity.RESULT_OK,
                new Intent().putExtra("alarmModel", gson.toJson(withMission)));

        activity.binding.cardSnooze.performClick();
        ShadowActivity.IntentForResult snooze = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SnoozeActivity.class.getName(), snooze.intent.getComponent().getClassName());
        // Decoded from the snooze request, which is sent only after the mission result has been
        // received.
        AlarmModel withSnooze = gson.fromJson(snooze.intent.getStringExtra("alarmModel"), AlarmModel.class);
        withSnooze.setSnoozeOn(true);
        withSnooze.setSnoozeInterval("5 minutes");
        withSnooze.setSnoozeLimit("3 times");
        shadowOf(activity).receiveResult(snooze.intent, Activity.RESULT_OK,
                new Intent().putExtra("alarmModel", gson.toJson(withSnooze)));

        // Reading preferences rather than the views shows that the edits were persisted, not only
        // displayed.
        AlarmModel saved = gson.fromJson(app().getStringPref("defaultAlarmModel"), AlarmModel.class);
        assertEquals("Maths", saved.getMissionType());
        assertEquals("5 minutes", saved.getSnoozeInterval());
        assertEquals("Orkney", saved.getToneName());
        // The label joins interval and limit with a comma and a space: "5 minutes" and "3 times"
        // give "5 minutes, 3 times".
        assertEquals("5 minutes, 3 times", activity.binding.tvSnooze.getText().toString());
    }
}
