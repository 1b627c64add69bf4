/*
 * Exercises the dismiss-alarm settings. The mute-during-mission switch writes a preference that
 * defaults to true and enables or disables the mute-limit card. A limit chosen in a dialog is
 * written to preferences, to the label and to the stored alarm. The alarm is inserted first with a
 * different limit ("2 times") so the database change can be seen.
 */
package com.lorvirio.sleepwell.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.DismissAlarmActivity;
import com.lorvirio.sleepwell.db.AlarmDao;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DismissAlarmActivityTest extends AppTestBase {

    @Test
    public void muteSettingsGoToThePrefsAndTheMuteLimitToEveryAlarm() throws Exception {
        AlarmDao dao = DatabaseClient.getInstance(app()).database.alarmDao();
        AlarmModel alarm = new AlarmModel();
        alarm.setMuteTimeLimit("2 times");
        alarm.setOn(true);
        onIo(() -> dao.insert(alarm));
        DismissAlarmActivity activity = Robolectric.buildActivity(DismissAlarmActivity.class).setup().get();

        // The preference defaults to true, so one click turns it off and disables the card. The
        // second click turns it back on so the card can be clicked.
        activity.binding.swMuteDuring.performClick();
        assertFalse(app().getBooleanPrefDefaultTrue("isMuteDuringMission"));
        assertFalse(activity.binding.cardMuteMissionLimit.isEnabled());
        activity.binding.swMuteDuring.performClick();

        activity.binding.cardMuteMissionLimit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling the main looper lets the dialog's list lay out its rows. Before that,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = dialog.findViewById(R.id.rvSnooze);
        // Position 4 is the fifth row, which the assertions below expect to be "5 times".
        rows.findViewHolderForAdapterPosition(4).itemView.performClick(); // "5 times"
        dialog.findViewById(R.id.btnSave).performClick();

        assertEquals("5 times", app().getStringPref("missionMuteTimeLimit"));
        assertEquals("5 times", activity.binding.tvMuteTimeLimit.getText().toString());
        // The stored alarm is checked by polling, not once like the preference and the label. Any
        // exception from the read is rethrown as an AssertionError so the test fails.
        waitFor(() -> {
            try {
                return "5 times".equals(onIo(() -> dao.getAllAlarms().get(0).getMuteTimeLimit()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
