/*
 * Runs alarms end to end under Robolectric. The alarm helper builds an AlarmModel due now with a
 * music tone, store inserts it and copies back the row id, and ring shows it through
 * Const.showAlarm and checks that the tone plays. slideUp then fires the ringing screen's Slidr
 * listener and opens the mission screen it starts. Each mission test feeds its input, from typed
 * digits and tile taps to fake accelerometer, step counter and camera picture, and asserts that
 * the mission screen finishes. Sensor-driven timing advances both the wall clock, with real
 * sleeps, and the paused main looper.
 */
package com.lorvirio.sleepwell.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.alarmview.ShowAlarmActivity;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.QRModel;
import com.lorvirio.sleepwell.mission.PreviewMathsActivity;
import com.lorvirio.sleepwell.mission.PreviewMemoryActivity;
import com.lorvirio.sleepwell.mission.PreviewQrCodeActivity;
import com.lorvirio.sleepwell.mission.PreviewShakeActivity;
import com.lorvirio.sleepwell.mission.PreviewSquatActivity;
import com.lorvirio.sleepwell.mission.PreviewStepCountActivity;
import com.lorvirio.sleepwell.mission.PreviewTypingActivity;
import com.lorvirio.sleepwell.mission.QRCodeActivity;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.widget.SliderPanel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The alarm rings on its ringing screen, snoozes, and after sliding up each mission screen ends
 * the alarm once it is solved from the test's input.
 */
public class RingingTest extends AppTestBase {
    /**
     * Content URI of the music file every alarm here rings; ShadowMediaPlayer can play it only
     * once media info is registered for it.
     */
    private static final String TONE = "content://media/external/audio/media/7";

    @Before
    public void toneExists() {
        // MediaInfo(60000, 0) gives a 60000 ms duration and no preparation delay, so the player
        // starts at once and is still playing when checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse(TONE)), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** An alarm due now with the given mission, ringing a music file. */
    private AlarmModel alarm(String mission) {
        AlarmModel alarm = new AlarmModel();
        alarm.setAlarmTime(System.currentTimeMillis());
        alarm.setOn(true);
        // Missions are chosen by name; the tests below use "Math", "Memory", "Typing", "Shake",
        // "Squat", "Step" and "QR/Barcode".
        alarm.setMissionType(mission);
        alarm.setToneName("Wake");
        alarm.setToneType("Music");
        alarm.setToneFilePath(TONE);
        // Snoozes default to unlimited; the snooze test overrides both the limit and the count.
        alarm.setSnoozeLimit("Unlimited");
        alarm.setSnoozeCount("Unlimited");
        alarm.setSnoozeInterval("5 minutes");
        alarm.setMuteTimeLimit("2 times");
        alarm.setLabel("Get up");
        alarm.setIsWakeUpcheck("Off");
        return alarm;
    }

    private AlarmModel store(AlarmModel alarm) throws Exception {
        // insert returns the new row id as a Long, which is unboxed and narrowed to int for the
        // model; setting it lets later lookups by id find this row.
        alarm.setId((int) (long) onIo(() -> DatabaseClient.getInstance(app()).database.alarmDao().insert(alarm)));
        return alarm;
    }

    /** Shows the alarm as AlarmReceiver does (Const.showAlarm) and checks that its tone plays. */
    private ShowAlarmActivity ring(AlarmModel alarm) {
        // showAlarm starts the ringing screen from the application context, so the intent is taken
        // from the application's shadow and replayed into a built activity.
        Const.showAlarm(app(), alarm, false);
        Intent shown = shadowOf(app()).getNextStartedActivity();
        ShowAlarmActivity ringing = Robolectric.buildActivity(ShowAlarmActivity.class, shown).setup().get();
        // Checking isPlaying here makes every caller fail at once if no tone started.
        assertTrue(ringing.mediaPlayUtil.mediaPlayer.isPlaying());
        return ringing;
    }

    /** Slides the ringing screen up (its Slidr listener) and opens the mission screen it starts. */
    private <T extends Activity> T slideUp(ShowAlarmActivity ringing, Class<T> mission) throws Exception {
        // Slidr wraps the content in a SliderPanel, the decor view's first child.
        SliderPanel panel = (SliderPanel) ((ViewGroup) ringing.getWindow().getDecorView()).getChildAt(0);
        // The listener is held in the panel's private config field; calling onSlideClosed directly
        // does what a completed upward slide would.
        ReflectionHelpers.<SlidrConfig>getField(panel, "config").getListener().onSlideClosed();
        // Disk work queued by the slide is flushed before the started intent is read.
        flushDiskIO();
        Intent started = shadowOf(ringing).getNextStartedActivity();
        assertEquals(mission.getName(), started.getComponent().getClassName());
        assertTrue(ringing.isFinishing());
        // A null player shows the ringing screen released its tone as it left.
        assertNull(ringing.mediaPlayUtil.mediaPlayer);
        return Robolectric.buildActivity(mission, started).setup().get();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock, so posts and timers due within that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Sensor sensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        // The sensor must be registered with the SensorManager shadow before the mission starts,
        // so the mission can find it.
        shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    /** One sensor reading, then 200 ms go by (the shake mission reads the wall clock). */
    private void sense(Sensor sensor, float... values) throws InterruptedException {
        shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        // The real sleep moves the wall clock and the idle moves the looper clock; the shake
        // mission needs both to see time pass between readings.
        Thread.sleep(200);
        idle(200);
    }

    @Test
    public void snoozeRingsAgainAfterTheIntervalWithOneSnoozeLess() throws Exception {
        AlarmModel alarm = alarm("Math");
        alarm.setSnoozeOn(true);
        alarm.setSnoozeLimit("3 times");
        alarm.setSnoozeCount("3 times");
        store(alarm);
        ShowAlarmActivity ringing = ring(alarm);
        // The stored count "3 times" shows as "Snooze 3" on the button.
        assertEquals("Snooze 3", ringing.binding.tvSnoozeCount.getText().toString());

        long now = System.currentTimeMillis();
        ringing.binding.cardSnoozeCount.performClick();
        flushDiskIO();

        assertTrue(ringing.isFinishing());
        assertNull(ringing.mediaPlayUtil.mediaPlayer);
        // One snooze is spent, so the stored count drops from "3 times" to "2 times".
        assertEquals("2 times", onIo(() -> DatabaseClient.getInstance(app()).database.alarmDao().getAlarmById(alarm.getId())).getSnoozeCount());
        long next = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE))
                .peekNextScheduledAlarm().getAlarmClockInfo().getTriggerTime();
        // With the interval "5 minutes" and now taken just before the click, the trigger must fall
        // after now + 240000 ms and no later than now + 300000 ms.
        assertTrue(next > now + 4 * 60000 && next <= now + 5 * 60000);
    }

    /** A tone that can no longer be read (a removed music file) rings the bundled tone instead. */
    @Test
    public void aToneThatCannotBeReadRingsTheBundledTone() throws Exception {
        // The stored tone now throws IOException when set as the data source, as a deleted file
        // would.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app(), Uri.parse(TONE)), new IOException("removed"));
        // The bundled tone is found by name as a raw resource and registered under its
        // android.resource URI, so the fallback has media to play.
        int orkney = app().getResources().getIdentifier("orkney", "raw", app().getPackageName());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse("android.resource://" + app().getPackageName() + "/" + orkney)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // ring asserts the player is playing, which can hold here only if the bundled tone was
        // loaded.
        ring(store(alarm("Math")));
    }

    @Test
    public void mathsMissionEndsOnTheRightAnswer() throws Exception {
        AlarmModel alarm = alarm("Math");
        alarm.setMathLevel(1);
        alarm.setMathrepeatTime(1);
        PreviewMathsActivity mission = slideUp(ring(store(alarm)), PreviewMathsActivity.class);

        // A question such as "12+7=?" loses its "=?" and is split on the escaped plus sign, giving
        // {"12", "7"}.
        String[] operands = mission.binding.lblQuestionMath.getText().toString().replace("=?", "").split("\\+");
        View[] keys = {mission.binding.imgZero, mission.binding.imgOne, mission.binding.imgTwo, mission.binding.imgThree,
                mission.binding.imgFour, mission.binding.imgFive, mission.binding.imgSix, mission.binding.imgSeven,
                mission.binding.imgEight, mission.binding.imgNine};
        // The sum's decimal digits are tapped in order: 19 taps keys[1] then keys[9], with digit -
        // '0' turning each character into its key index.
        for (char digit : String.valueOf(Integer.parseInt(operands[0]) + Integer.parseInt(operands[1])).toCharArray()) {
            keys[digit - '0'].performClick();
        }
        // Entering the digits alone must not end the mission; the confirm key does.
        assertFalse(mission.isFinishing());
        mission.binding.imgRight.performClick();

        assertTrue(mission.isFinishing());
    }

    @Test
    public void memoryMissionEndsWhenTheShownTilesAreTapped() throws Exception {
        AlarmModel alarm = alarm("Memory");
        alarm.setMemoryLevel(0);
        alarm.setMemoryrepeatTime(1);
        PreviewMemoryActivity mission = slideUp(ring(store(alarm)), PreviewMemoryActivity.class);
        // 3.5 s of main looper time pass before any tile is tapped, so whatever the mission
        // schedules at start runs first.
        idle(3500);

        // tileStates marks the tiles that were shown; tapping just those must complete the single
        // round.
        for (int tile = 0; tile < mission.tileStates.size(); tile++) {
            if (mission.tileStates.get(tile)) {
                mission.binding.rvList.findViewHolderForAdapterPosition(tile).itemView.performClick();
            }
        }

        assertTrue(mission.isFinishing());
    }

    @Test
    public void typingMissionEndsWhenTheSentenceIsTyped() throws Exception {
        // The test waits for the isFirstDataLoad preference to read false before even creating the
        // alarm, and later for the sentence text, so the mission opens with a sentence to type.
        waitFor(() -> !app().getBooleanPrefDefaultTrue("isFirstDataLoad"));
        AlarmModel alarm = alarm("Typing");
        alarm.setTypingrepeatTime(1);
        PreviewTypingActivity mission = slideUp(ring(store(alarm)), PreviewTypingActivity.class);
        waitFor(() -> mission.binding.tvSentence.getText().length() > 0);

        // A wrong entry must leave the mission running; the match is checked as the text changes,
        // with no button press.
        mission.binding.edtSentence.setText("wrong");
        assertFalse(mission.isFinishing());
        mission.binding.edtSentence.setText(mission.binding.tvSentence.getText());

        assertTrue(mission.isFinishing());
    }

    @Test
    public void shakeMissionEndsAfterTheShakes() throws Exception {
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER);
        AlarmModel alarm = alarm("Shake");
        alarm.setShakeTime(2);
        PreviewShakeActivity mission = slideUp(ring(store(alarm)), PreviewShakeActivity.class);

        sense(accelerometer, 0, 0, 0);
        sense(accelerometer, 12, 12, 12);
        // After a still reading and a jolt of 12 on every axis, a shake count of 2 is not reached
        // yet.
        assertFalse(mission.isFinishing());
        sense(accelerometer, 0, 0, 0);
        // The closing still reading plus 600 ms of looper time complete the required shakes.
        idle(600);

        assertTrue(mission.isFinishing());
    }

    @Test
    public void squatMissionEndsAfterTheSquats() throws Exception {
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER);
        AlarmModel alarm = alarm("Squat");
        alarm.setSquatTime(2);
        PreviewSquatActivity mission = slideUp(ring(store(alarm)), PreviewSquatActivity.class);

        sense(accelerometer, 0, 0, 6);
        sense(accelerometer, 0, 0, -6);
        sense(accelerometer, 0, 0, 6);
        // Three of the alternating z readings (6, -6, 6) must not yet finish a squat count of 2.
        assertFalse(mission.isFinishing());
        sense(accelerometer, 0, 0, -6);
        // The fourth reading and 1100 ms of looper time complete the second squat.
        idle(1100);

        assertTrue(mission.isFinishing());
    }

    @Test
    public void stepMissionEndsAfterTheSteps() throws Exception {
        Sensor counter = sensor(Sensor.TYPE_STEP_COUNTER);
        AlarmModel alarm = alarm("Step");
        alarm.setStepCount(2);
        PreviewStepCountActivity mission = slideUp(ring(store(alarm)), PreviewStepCountActivity.class);

        sense(counter, 1200);
        sense(counter, 1201);
        // 1200 is the first counter reading and 1201 is one above it, short of the count of 2.
        assertFalse(mission.isFinishing());
        sense(counter, 1202);
        // 1202 is two above the first reading, matching the step count; 1100 ms of looper time
        // then let the mission finish.
        idle(1100);

        assertTrue(mission.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrMissionEndsWhenTheRegisteredCodeIsScanned() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // ML Kit's init provider, which a device starts with the app (Robolectric starts none)
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        File image = new File(app().getCacheDir(), "code.png");
        // "Desk drawer" is encoded into a 300 by 300 bit matrix, the same size as the bitmap
        // below.
        BitMatrix matrix = new QRCodeWriter().encode("Desk drawer", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            // Each matrix cell becomes a black or white pixel, giving a plain picture of the code.
            for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture's path is handed over through the camera.image system property before any
        // scanning screen starts.
        System.setProperty("camera.image", image.getPath());

        // The code is registered by scanning it, as the QR list does.
        QRCodeActivity register = Robolectric.buildActivity(QRCodeActivity.class,
                new Intent(app(), QRCodeActivity.class).putExtra("isAddCode", true)).setup().get();
        // With isAddCode set, the scanner registers the scanned code and finishes, so its
        // finishing marks the registration as done.
        waitFor(register::isFinishing);
        // The registered code is read back as row 1, the first row in the table.
        QRModel code = onIo(() -> DatabaseClient.getInstance(app()).database.qrModelDao().getById(1));
        assertEquals("Desk drawer", code.titleName);

        AlarmModel alarm = alarm("QR/Barcode");
        // The alarm refers to the registered code by its id, so the preview can show its title.
        alarm.setSelectedCode(code.id);
        PreviewQrCodeActivity preview = slideUp(ring(store(alarm)), PreviewQrCodeActivity.class);
        assertEquals("Desk drawer", preview.binding.tvQrTitle.getText().toString());
        preview.binding.btnReady.performClick();

        // btnReady starts the scanner; its intent is replayed into a built activity.
        QRCodeActivity scan = Robolectric.buildActivity(QRCodeActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        waitFor(() -> {
            // Each poll passes 100 ms of looper time so the scanner's work can run, and the loop
            // ends once the scanner finishes on a match.
            idle(100);
            return scan.isFinishing();
        });
        // The scanner's static isActive flag must be cleared once it has ended.
        assertFalse(QRCodeActivity.isActive);
    }
}
