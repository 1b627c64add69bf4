/*
 * Holds two tests of the sleep sound chooser. The first picks a sound from the "All" list and
 * checks several things: the stored sleep sound takes the new file, it keeps the bedtime, timer
 * and on flag from the seeded model, the sound plays, and leaving returns RESULT_OK. The second
 * recreates the activity on its second tab and checks that the restored fragment lists only sounds
 * of its own category.
 */
package com.lorvirio.sleepwell.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.SleepSoundActivity;
import com.lorvirio.sleepwell.ringtone.fragment.SleepSoundFragment;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class SleepSoundChoiceTest extends AppTestBase {

    @Test
    public void soundPickedInTheChooserBecomesTheSleepSound() {
        App app = app();
        // the first run stores a sleep sound with the bedtime and timer
        app.saveStringPref("sleepSound", new Gson().toJson(new SleepSoundModel("Slightly rain", "Nature",
                R.drawable.z_sleep_slighty_rain_wave, "slighty_rain_wave", 1234L, "10 minutes", true, "#Nature  #Rain")));
        // Gives the shadow player a 60-second clip for the fireplace file so playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio-cdn.example/alarm/audio/fireplace_wave.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));

        SleepSoundActivity activity = Robolectric.buildActivity(SleepSoundActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView all = activity.findViewById(R.id.rvAlarmList);
        // Position 1 is the second row of the "All" list, which the assertions expect to be the
        // fireplace sound.
        all.findViewHolderForAdapterPosition(1).itemView.performClick(); // "All": the fireplace
        shadowOf(Looper.getMainLooper()).idle();

        SleepSoundModel stored = new Gson().fromJson(app.getStringPref("sleepSound"), SleepSoundModel.class);
        assertEquals("fireplace_wave", stored.getToneFilePath());
        assertEquals(1234L, stored.getGoBedTime());
        assertEquals("10 minutes", stored.getSleep_sound_timer());
        assertTrue(stored.isOn());
        // mediaPlayer is a static field of the activity, so it is read through the class.
        assertTrue(SleepSoundActivity.mediaPlayer.isPlaying());

        // Going back is expected to set RESULT_OK for the caller.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRecreatedTabStillListsItsOwnCategory() {
        App app = app();
        app.saveStringPref("sleepSound", new Gson().toJson(new SleepSoundModel("Slightly rain", "Nature",
                R.drawable.z_sleep_slighty_rain_wave, "slighty_rain_wave", 1234L, "10 minutes", true, "#Nature  #Rain")));
        ActivityController<SleepSoundActivity> screen = Robolectric.buildActivity(SleepSoundActivity.class).setup();
        // Index 1 is the second tab, expected to be "Nature". Passing false switches without a
        // smooth scroll, so idling the looper is enough to settle it.
        screen.get().binding.viewPager.setCurrentItem(1, false); // "Nature"
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity the way a configuration change does, so the
        // tab's fragment comes back through state restoration rather than fresh creation.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag "f1" is expected to name the page at position 1. The cast requires that page to
        // be a SleepSoundFragment.
        SleepSoundFragment nature = (SleepSoundFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f1");
        assertFalse(nature.sleepSounds.isEmpty());
        // Every listed sound must have the Nature type, so a list drawn from any other category
        // fails here.
        for (Object sound : nature.sleepSounds) {
            assertEquals("Nature", ((SleepSoundModel) sound).getToneType());
        }
    }
}
