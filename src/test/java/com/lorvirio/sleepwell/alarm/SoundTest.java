/*
 * Builds SoundActivity with an alarm in its intent and picks a tone on three of its tabs. The
 * picks are a bundled tone, a track from the device's audio picker in My Music and a fresh
 * recording in the recorded tab. Each pick is read back by pressing back and decoding the alarm
 * from the result. That alarm must carry the tone's name or type and its file path.
 */
package com.lorvirio.sleepwell.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.SoundActivity;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.ringtone.fragment.MusicFragment;
import com.lorvirio.sleepwell.ringtone.fragment.RecordingFragment;
import com.lorvirio.sleepwell.ringtone.fragment.RecordingSheet;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/** The sound screen as CreateAlarmActivity opens it: the tone picked returns on the alarm. */
public class SoundTest extends AppTestBase {

    @Before
    public void mediaSources() {
        // the device's part: every tone source plays (a 1-second track)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private SoundActivity open() {
        Intent intent = new Intent(app(), SoundActivity.class)
                .putExtra("alarmModel", new Gson().toJson(Alarms.alarm(Alarms.minutesFromNow(1))));
        SoundActivity activity = Robolectric.buildActivity(SoundActivity.class, intent).setup().get();
        // Idling after setup lets the pager's fragments and their lists appear before a test
        // reaches into them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Rows get view holders only after a measure and layout pass, so the list is laid out at
        // 1080 by 1920 to give the clicked position one. The looper is idled after the click so
        // that its handlers finish.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlarmModel returned(Activity activity) {
        activity.findViewById(R.id.ivBack).performClick();
        // Back must finish the screen with RESULT_OK and the edited alarm under alarmModel.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("alarmModel"), AlarmModel.class);
    }

    @Test
    public void aToneOfTheAlarmTabReturnsOnTheAlarm() {
        SoundActivity activity = open();
        // row 2: "Happy clap" of the Cheerful group
        clickRow(activity.alarmyFragment.binding.recyclerView, 2);

        AlarmModel alarm = returned(activity);
        assertEquals("Happy clap", alarm.getToneName());
        assertEquals("happy_claps", alarm.getToneFilePath());
        assertEquals("Cheerful", alarm.getToneType());
    }

    @Test
    public void aTrackAddedInMyMusicShowsThereAndCanBePicked() throws Exception {
        SoundActivity activity = open();
        // Page 3 of the pager is My Music; jumping without smooth scroll and then idling creates
        // its fragment.
        activity.binding.viewPager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        MusicFragment music = activity.musicFragment;

        // the device's audio picker answers with a track
        music.binding.cardView.performClick();
        // The card must start an ACTION_PICK for a result, and the test answers it with a content
        // URI as the picker would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri track = Uri.parse("content://media/external/audio/media/7");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(track));
        // waitFor polls until the track has reached the list as its one row. The picked tone's
        // path is then the URI string itself.
        waitFor(() -> music.ringtones.size() == 1);

        clickRow(music.binding.recyclerView, 0);
        AlarmModel alarm = returned(activity);
        assertEquals("Music", alarm.getToneType());
        assertEquals(track.toString(), alarm.getToneFilePath());
    }

    @Test
    public void aNewRecordingShowsInTheRecordedTabAndCanBePicked() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SoundActivity activity = open();
        // Page 2 is the recorded tab, which has no recordings at the start of this test.
        activity.binding.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecordingFragment recorded = activity.recordingFragment;
        assertEquals(0, recorded.ringtones.size());

        recorded.binding.cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The recording sheet is opened as the tab's first child fragment.
        RecordingSheet sheet = (RecordingSheet) recorded.getChildFragmentManager().getFragments().get(0);
        View start = sheet.requireView().findViewById(R.id.btnStart);
        // The same start button starts recording and later stops it. The first click must set the
        // recording flag and point the shadow recorder at outputFile.
        start.performClick();
        assertTrue(recorded.recording);
        // the microphone's part: the recorder writes the sound into its output file
        assertEquals(recorded.outputFile.getAbsolutePath(), shadowOf(recorded.recorder).getOutputPath());
        try (FileOutputStream out = new FileOutputStream(recorded.outputFile)) {
            // Any bytes will do: the file exists with content before the second click stops
            // recording and lists it as the tab's only row.
            out.write(new byte[64]);
        }
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, recorded.ringtones.size());
        clickRow(recorded.binding.recyclerView, 0);
        AlarmModel alarm = returned(activity);
        assertEquals("Recorded", alarm.getToneType());
        assertEquals(recorded.outputFile.getPath(), alarm.getToneFilePath());
        // The saved path must name a file that still exists after the screen returns.
        assertTrue(new File(alarm.getToneFilePath()).exists());
    }
}
