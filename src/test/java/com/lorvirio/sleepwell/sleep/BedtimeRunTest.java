/*
 * Follows a bedtime from being set to the end of the night in one test. A bedtime chosen in the
 * Sleep tab's dialog is stored in the sleepSound preference and scheduled with AlarmManager. The
 * scheduled intent is then handed to the night receiver, and the intent that receiver starts is
 * used to build the bedtime screen. That screen is checked to loop the sound, stop when its
 * five-minute timer ends, play again on demand, and stop and finish on End.
 */
package com.lorvirio.sleepwell.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.SleepTrakingActivity;
import com.lorvirio.sleepwell.fragments.SleepFragment;
import com.lorvirio.sleepwell.receiver.NightAlarmReceiver;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Calendar;

public class BedtimeRunTest extends AppTestBase {

    @Test
    public void bedtimeSetOnTheSleepTabOpensTheBedtimeScreenWhichPlaysUntilTheTimerOrEnd() {
        App app = app();
        // the first run stored the bedtime ten days ago
        long firstRun = System.currentTimeMillis() - Duration.ofDays(10).toMillis();
        app.saveStringPref("sleepSound", new Gson().toJson(new SleepSoundModel("Zen", "Meditation",
                R.drawable.z_sleep_zen_wave, "zen_wave", firstRun, "5 minutes", true, "#Maditation  #Wave")));
        // Gives the shadow media player a 60-second clip for this source so preparing and playing
        // can succeed. The file name matches the stored sound's "zen_wave".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/alarm/audio/zen_wave.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));

        // the Sleep tab, in an activity as MainActivity's pager holds it
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is hosted in a plain activity and committed with commitNow, so its binding
        // exists before the card is clicked.
        SleepFragment fragment = new SleepFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.binding.cardBedReminder.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.timePicker);
        picker.setHour(23);
        picker.setMinute(30);
        // Saving writes the picked time into the stored model and schedules the alarm read below.
        dialog.findViewById(R.id.btnSave).performClick();

        Calendar bedtime = Calendar.getInstance();
        bedtime.setTimeInMillis(new Gson().fromJson(app.getStringPref("sleepSound"), SleepSoundModel.class).getGoBedTime());
        assertEquals(23, bedtime.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, bedtime.get(Calendar.MINUTE));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The trigger must fall within the next 24 hours. At 22:00 that means 23:30 today; at
        // 23:45 it means 23:30 tomorrow.
        ShadowAlarmManager.ScheduledAlarm night = alarms.getNextScheduledAlarm();
        // the next 23:30 to come
        assertTrue(night.triggerAtTime > System.currentTimeMillis());
        assertTrue(night.triggerAtTime <= System.currentTimeMillis() + Duration.ofDays(1).toMillis());

        // bedtime: the receiver opens the bedtime screen
        Intent fired = shadowOf(night.operation).getSavedIntent();
        new NightAlarmReceiver().onReceive(app, fired);
        // The receiver is given the application as its context, so the started intent is read from
        // the application's shadow, not from an activity's.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SleepTrakingActivity.class.getName(), started.getComponent().getClassName());

        // Built from the receiver's intent so the screen gets whatever extras the receiver added.
        SleepTrakingActivity screen = Robolectric.buildActivity(SleepTrakingActivity.class, started).setup().get();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertTrue(screen.mediaPlayer.isLooping());

        // the 5-minute timer ends: the sound stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(2));
        assertFalse(screen.mediaPlayer.isPlaying());

        // play again, then End
        screen.findViewById(R.id.ivPlay).performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        screen.findViewById(R.id.tvEndTracking).performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertTrue(screen.isFinishing());
    }
}
