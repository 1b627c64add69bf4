/*
 * Each mission test goes through configure. It builds MissionListActivity with a bare alarm,
 * clicks a mission card and builds the started screen from that very intent. The test then makes
 * its choices, and configure waits until the screen finishes with RESULT_OK. It passes that result
 * back to the list and presses back to decode the alarm the list returns. settle moves the
 * looper's clock on while giving background threads real time, for work that lands later. The last
 * test drives the own-phrases page of the sentence screen and checks the typing table directly.
 */
package com.lorvirio.sleepwell.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.MissionListActivity;
import com.lorvirio.sleepwell.activity.SelectSentenceActivity;
import com.lorvirio.sleepwell.adapter.MyPhrasesAdapter;
import com.lorvirio.sleepwell.alarmview.ShowAlarmActivity;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.QRModel;
import com.lorvirio.sleepwell.db.QRModelDao;
import com.lorvirio.sleepwell.db.TypingDao;
import com.lorvirio.sleepwell.fragments.MyPhrasesFragment;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.model.TypingModel;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * Mission configuration: each card of the mission list opens its screen, and the choices made
 * there come back on the alarm that the list returns to the alarm editor.
 */
public class MissionConfigTest extends AppTestBase {

    /**
     * Choices may throw, so the lambdas can call settle, onIo and other helpers that throw checked
     * exceptions.
     */
    private interface Choices<T> {
        void make(T screen) throws Exception;
    }

    /**
     * Opens the mission list with an alarm as CreateAlarmActivity does, taps the card, makes the
     * choices on the screen it opened, and returns the alarm the list hands back.
     */
    private <T extends Activity> AlarmModel configure(int card, Class<T> screen, Choices<T> choices) throws Exception {
        // A fresh AlarmModel with only the mission type set, so every value asserted later comes
        // from the screens rather than from Alarms' defaults.
        AlarmModel alarm = new AlarmModel();
        alarm.setMissionType("No Activity");
        Intent launch = new Intent(app(), MissionListActivity.class).putExtra("alarmModel", new Gson().toJson(alarm));
        MissionListActivity list = Robolectric.buildActivity(MissionListActivity.class, launch).setup().get();
        list.findViewById(card).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // The mission screen is built from the intent the list started, so it receives the alarm
        // exactly as the list sent it.
        T activity = Robolectric.buildActivity(screen, started.intent).setup().get();
        choices.make(activity);
        settle(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The list gets the screen's own result intent as the answer to its request, and back then
        // makes it return the alarm it now holds.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        list.onBackPressed();
        return new Gson().fromJson(shadowOf(list).getResultIntent().getStringExtra("alarmModel"), AlarmModel.class);
    }

    /** Turns the wheel to a row; the screen hears of it through the wheel's listener. */
    private void pick(WheelView wheel, int row) {
        // Idling after setSelection lets the selection reach the screen before the next step.
        wheel.setSelection(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, moving its clock on (layout, pager scroll), until the condition holds. */
    private void settle(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds. Each sleeps 20 ms of real time so background threads make progress,
        // then moves the looper's clock 100 ms so delayed layout and pager work runs. That comes
        // to about 2 s of real waiting and 10 s of looper time before the final assert fails the
        // test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void mathsLevelAndProblemCountComeBackAndPreviewRings() throws Exception {
        AlarmModel alarm = configure(R.id.cardMath, MathsActivity.class, maths -> {
            // Hard comes back as level 3 and wheel row 4 as 5 problems. Preview must start
            // ShowAlarmActivity flagged isPreview.
            maths.binding.cardHard.performClick();
            pick(maths.binding.wheelview, 4);
            maths.binding.btnPreview.performClick();
            Intent ring = shadowOf(maths).getNextStartedActivity();
            assertEquals(ShowAlarmActivity.class.getName(), ring.getComponent().getClassName());
            assertTrue(ring.getBooleanExtra("isPreview", false));
            maths.binding.btnComplete.performClick();
        });
        assertEquals("Math", alarm.getMissionType());
        assertEquals(3, alarm.getMathLevel());
        assertEquals(5, alarm.getMathrepeatTime());
    }

    @Test
    public void memoryLevelAndRoundsComeBack() throws Exception {
        AlarmModel alarm = configure(R.id.cardMemory, MemoryActivity.class, memory -> {
            // Normal comes back as memory level 2, and wheel row 6 as 7 rounds.
            memory.binding.cardNormal.performClick();
            // the sample grid of the normal level: 5x5 tiles
            assertEquals(25, memory.binding.rvList.getAdapter().getItemCount());
            pick(memory.binding.wheelview, 6);
            memory.binding.btnComplete.performClick();
        });
        assertEquals("Memory", alarm.getMissionType());
        assertEquals(2, alarm.getMemoryLevel());
        assertEquals(7, alarm.getMemoryrepeatTime());
    }

    @Test
    public void shakeCountComesBack() throws Exception {
        AlarmModel alarm = configure(R.id.cardShake, ShakeActivity.class, shake -> {
            // For shake, squat and steps the rows map to counts rather than row plus one. Rows 5,
            // 3 and 4 give 30 shakes, 20 squats and 50 steps, and cardStart confirms.
            pick(shake.binding.wheelView, 5);
            shake.binding.cardStart.performClick();
        });
        assertEquals("Shake", alarm.getMissionType());
        assertEquals(30, alarm.getShakeTime());
    }

    @Test
    public void squatCountComesBack() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        AlarmModel alarm = configure(R.id.cardSquat, SquatActivity.class, squat -> {
            pick(squat.binding.wheelView, 3);
            squat.binding.cardStart.performClick();
        });
        assertEquals("Squat", alarm.getMissionType());
        assertEquals(20, alarm.getSquatTime());
    }

    @Test
    public void stepCountComesBack() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        AlarmModel alarm = configure(R.id.cardStep, StepCountActivity.class, steps -> {
            pick(steps.binding.wheelView, 4);
            steps.binding.cardStart.performClick();
        });
        assertEquals("Step", alarm.getMissionType());
        assertEquals(50, alarm.getStepCount());
    }

    @Test
    public void typingCountAndChosenSentenceComeBack() throws Exception {
        // Waits until isFirstDataLoad reads false, after which the test relies on the bundled
        // sentences being in the typing table.
        waitFor(() -> !app().getBooleanPrefDefaultTrue("isFirstDataLoad"));
        TypingDao dao = DatabaseClient.getInstance(app()).database.typingDao();
        AlarmModel alarm = configure(R.id.cardTyping, TypingActivity.class, typing -> {
            typing.binding.cardSelectSentence.performClick();
            ShadowActivity.IntentForResult choose = shadowOf(typing).getNextStartedActivityForResult();
            SelectSentenceActivity select = Robolectric.buildActivity(SelectSentenceActivity.class, choose.intent).setup().get();
            // the motivational page: "Select All", then the bundled sentences, none chosen yet
            settle(() -> select.motivationalFragment.binding != null
                    && select.motivationalFragment.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
            RecyclerView rows = select.motivationalFragment.binding.recyclerView;
            // Position 0 is Select All, so position 1 is the first bundled sentence. Choosing it
            // selects one motivational sentence, while the basic category is expected to keep
            // three selected.
            rows.findViewHolderForAdapterPosition(1).itemView.performClick();
            select.binding.tvDone.performClick();
            settle(select::isFinishing);
            assertEquals(1, (int) onIo(() -> dao.getSelectedByCategory("motivational").size()));
            assertEquals(3, (int) onIo(() -> dao.getSelectedByCategory("basic").size()));
            // The sentence screen's result, code and intent alike, is handed to the typing screen
            // as its own result.
            shadowOf(typing).receiveResult(choose.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

            // Row 2 comes back as 3 sentences to type.
            pick(typing.binding.wheelview, 2);
            typing.binding.btnComplete.performClick();
        });
        assertEquals("Typing", alarm.getMissionType());
        assertEquals(3, alarm.getTypingrepeatTime());
    }

    @Test
    public void registeredQrCodeIsPicked() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        QRModelDao dao = DatabaseClient.getInstance(app()).database.qrModelDao();
        // The code is stored before the QR list opens, so it appears there as row 0. Its id is
        // what the alarm must carry as selectedCode.
        int id = (int) (long) onIo(() -> dao.insert(new QRModel(0, 256, "Kitchen", "{\"text\":\"kitchen\"}", 0L)));
        AlarmModel alarm = configure(R.id.cardQrBarcode, QRListActivity.class, qr -> {
            // a new code is registered by scanning it
            qr.binding.cardCreateNew.performClick();
            Intent scan = shadowOf(qr).getNextStartedActivity();
            assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());
            assertTrue(scan.getBooleanExtra("isAddCode", false));

            settle(() -> qr.binding.rvList.findViewHolderForAdapterPosition(0) != null);
            qr.binding.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
            qr.binding.btnComplete.performClick();
        });
        assertEquals("QR/Barcode", alarm.getMissionType());
        assertEquals(id, alarm.getSelectedCode());
    }

    @Test
    public void photoMissionComesBack() throws Exception {
        // Only the camera: from Android 11 there is no storage permission that a request can get.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // No choices are made, yet configure still requires the photo screen to finish with
        // RESULT_OK on its own.
        AlarmModel alarm = configure(R.id.cardPhoto, FaceListActivity.class, face -> { });
        assertEquals("Photo", alarm.getMissionType());
    }

    private List<String> myPhrases(TypingDao dao) throws Exception {
        // Own phrases are the typing rows whose category is MyPhrases, and their texts come back
        // in the DAO's order.
        return onIo(() -> dao.getAll()).stream().filter(row -> "MyPhrases".equals(row.getTypeCategory()))
                .map(TypingModel::getText).collect(Collectors.toList());
    }

    private List<String> uncheckedMyPhrases(TypingDao dao) {
        // The exception is rethrown as AssertionError because settle takes a BooleanSupplier,
        // which cannot throw the checked exceptions that onIo may.
        try {
            return myPhrases(dao);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void typeInDialog(String text) {
        // The add and edit dialogs share this layout: the phrase goes in tvPhrases, and btnSave
        // stores it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tvPhrases)).setText(text);
        dialog.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void ownPhraseIsAddedEditedAndDeleted() throws Exception {
        TypingDao dao = DatabaseClient.getInstance(app()).database.typingDao();
        SelectSentenceActivity select = Robolectric.buildActivity(SelectSentenceActivity.class).setup().get();
        select.binding.cardMyPhrases.performClick();
        settle(() -> select.myPhrasesFragment.binding != null);
        MyPhrasesFragment phrases = select.myPhrasesFragment;
        RecyclerView rows = phrases.binding.recyclerView;

        phrases.binding.cardCreateNew.performClick();
        typeInDialog("Rise and shine");
        settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Rise and shine"), myPhrases(dao));

        // the row's menu: Edit opens the dialog filled with the phrase
        ((MyPhrasesAdapter) rows.getAdapter()).listener.onEditClick(0);
        assertEquals("Rise and shine", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tvPhrases)).getText().toString());
        typeInDialog("Rise and run");
        // Both the table and the adapter's first item must show the edited text before the edit
        // counts as done.
        settle(() -> List.of("Rise and run").equals(uncheckedMyPhrases(dao))
                && "Rise and run".equals(((TypingModel) ((MyPhrasesAdapter) rows.getAdapter()).items.get(0)).getText()));

        ((MyPhrasesAdapter) rows.getAdapter()).listener.onDeleteClick(0);
        // Deleting the only phrase must leave the empty-state view showing and no MyPhrases rows
        // in the table.
        settle(() -> phrases.binding.relNoData.getVisibility() == View.VISIBLE);
        assertEquals(List.of(), myPhrases(dao));
    }
}
