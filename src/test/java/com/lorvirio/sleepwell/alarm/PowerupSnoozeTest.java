/*
 * Builds SoundPowerupActivity and SnoozeActivity straight from an intent holding an alarm as JSON,
 * and flips their switches and option dialogs. Each test then presses back and decodes the alarm
 * from the result intent to see which settings were kept. The option dialogs share one layout
 * whose rvSnooze list is driven by tap, which CreateAlarmTest also uses.
 */
package com.lorvirio.sleepwell.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.SnoozeActivity;
import com.lorvirio.sleepwell.activity.SoundPowerupActivity;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Power-ups and snooze, opened as CreateAlarmActivity opens them: the choices return on the alarm. */
public class PowerupSnoozeTest extends AppTestBase {

    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(app(), screen)
                .putExtra("alarmModel", new Gson().toJson(Alarms.alarm(Alarms.minutesFromNow(1))));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private AlarmModel returned(Activity activity) {
        // Back is how these screens return, and the test expects RESULT_OK with the edited alarm
        // under alarmModel.
        activity.findViewById(R.id.ivBack).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("alarmModel"), AlarmModel.class);
    }

    @Test
    public void powerUpsSwitchedOnReturnOnTheAlarm() {
        // A 60-second track is registered for the data source the screen plays, so its MediaPlayer
        // can prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio-cdn.example/alarm/audio/orkney.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        SoundPowerupActivity activity = open(SoundPowerupActivity.class);
        activity.binding.swWakeUp.performClick();
        activity.binding.swTimeReminder.performClick();

        AlarmModel alarm = returned(activity);
        assertTrue(alarm.isGentleWakeUp());
        assertTrue(alarm.isTimeReminder());
        assertFalse(alarm.isEasyLoudEffect());
    }

    @Test
    public void snoozeOnWithALimitAndIntervalReturnsOnTheAlarm() {
        SnoozeActivity activity = open(SnoozeActivity.class);
        // Snooze starts off here, so its limit card is disabled until the switch is flipped.
        assertFalse(activity.binding.cardLimit.isEnabled());
        activity.binding.swSnooze.performClick();
        pick(activity.binding.cardLimit, 3);     // "3 times"
        pick(activity.binding.cardInterval, 3);  // "15 minutes"
        assertEquals("3 times", activity.binding.tvLimit.getText().toString());

        AlarmModel alarm = returned(activity);
        assertTrue(alarm.isSnoozeOn());
        assertEquals("3 times", alarm.getSnoozeLimit());
        // The remaining snooze count is expected to equal the chosen limit.
        assertEquals("3 times", alarm.getSnoozeCount());
        assertEquals("15 minutes", alarm.getSnoozeInterval());
    }

    @Test
    public void theTimeReminderCanEndOnTheSpeechEnginesThread() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio-cdn.example/alarm/audio/orkney.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        SoundPowerupActivity activity = open(SoundPowerupActivity.class);
        activity.binding.swWakeUp.performClick(); // gentle wake-up: a timer raises the tone's volume
        // The init listener is called directly with SUCCESS, as an engine would once it is ready.
        shadowOf(activity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        activity.binding.ivPlayTimeReminder.performClick();

        // on a device the engine reports the end of speech on its own thread, where no timer or
        // view may be made or touched (Robolectric's own report comes on the main thread)
        UtteranceProgressListener engine = shadowOf(activity.textToSpeech).getUtteranceProgressListener();
        // The test has no assertion. It passes if delivering onDone off the main thread, and then
        // running what that posted to the main looper, throws nothing.
        onIo(() -> { engine.onDone("utteranceId"); return null; });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSnoozeLimitTappedThenClosedIsNotKept() {
        SnoozeActivity activity = open(SnoozeActivity.class);
        activity.binding.swSnooze.performClick();
        String limit = activity.alarm.getSnoozeLimit();

        activity.binding.cardLimit.performClick();
        // Closing the dialog with ivClose instead of saving must leave both the alarm and the
        // label showing the old limit.
        tap(5).findViewById(R.id.ivClose).performClick(); // "10 times", then closed

        AlarmModel alarm = returned(activity);
        assertEquals(limit, alarm.getSnoozeLimit());
        assertEquals(limit, activity.binding.tvLimit.getText().toString());
    }

    /** Opens the card's option dialog, taps the row and saves. */
    private static void pick(View card, int row) {
        card.performClick();
        Dialog dialog = tap(row);
        dialog.findViewById(R.id.btnSave).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Taps the row of the option dialog just opened, and returns the dialog. */
    static Dialog tap(int row) {
        // Idling first lets a dialog opened by a posted click appear before the latest dialog is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvSnooze);
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. 1000 by 2000 pixels leaves room for the
        // rows tapped here, up to position 5.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return dialog;
    }
}
