/*
 * Tests the mood log reached from the Morning tab. The feeling card starts MorningFeelingActivity
 * for a result, and the log's pager page 60 lists this month's days with today in row 0. Tapping a
 * day opens a picker dialog of five moods, and saving writes a FeelModel for that date. Results
 * are checked in the Room feel table, in the month list, back on the Morning tab after the result
 * is handed back, and across recreation. Two tests hold the disk thread with holdDiskIO: one
 * covers a lookup queued behind other work, the other a save that must outlive the activity.
 */
package com.lorvirio.sleepwell.morning;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.MorningFeelingActivity;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.fragments.MorningFeelFragment;
import com.lorvirio.sleepwell.fragments.MorningFragment;
import com.lorvirio.sleepwell.model.FeelModel;
import com.lorvirio.sleepwell.utils.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;

/** The Morning tab's feeling card opens the month log; a mood saved for today shows in both. */
public class MorningFeelingTest extends AppTestBase {

    @Test
    public void feelingSavedForTodayShowsInItsMonthAndOnTheCard() throws Exception {
        // Location permissions are granted before the Morning tab is created, so its setup runs as
        // it would once the user has allowed them.
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MorningFragment morning = new MorningFragment();
        // commitNow attaches the fragment synchronously, so its binding can be used on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, morning).commitNow();

        morning.binding.cardFeeling.performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // Building the log from the captured intent gives it the same extras as the real start;
        // the captured request is kept for receiveResult below.
        MorningFeelingActivity log = Robolectric.buildActivity(MorningFeelingActivity.class, started.intent).setup().get();

        // the last page is this month, newest day first: row 0 is today
        MorningFeelFragment month = (MorningFeelFragment) log.pagerAdapter.fragments.get(60);
        // Row 0 gets a view holder only once the fragment's view exists and the RecyclerView has
        // laid out its rows.
        waitFor(() -> month.binding != null && month.binding.rvMorningFeel.findViewHolderForAdapterPosition(0) != null);
        month.binding.rvMorningFeel.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView moods = picker.findViewById(R.id.rvSnooze);
        // All five mood rows must be present before clicking, because the picker's list fills
        // after the dialog shows.
        waitFor(() -> moods.getChildCount() == 5);
        // Child 3 is the tired mood, as the assertions below expect txt_tired and feel_weary from
        // this choice.
        moods.getChildAt(3).performClick();
        picker.findViewById(R.id.btnSave).performClick();

        String tired = log.getString(R.string.txt_tired);
        // Waiting on the activity's static finishWithResult flag before reading keeps the database
        // read from racing the save.
        waitFor(() -> MorningFeelingActivity.finishWithResult);
        // Today's row is found by the date string Utility.formatFullDate gives for the current
        // time.
        FeelModel saved = onIo(() -> DatabaseClient.getInstance(app()).database.feelDao()
                .getByDate(Utility.formatFullDate(System.currentTimeMillis())));
        assertEquals(tired, saved.getFeelName());
        assertEquals(R.drawable.feel_weary, saved.getFeelImg());
        // The list changes after the save completes, so the row's label is polled rather than read
        // once.
        waitFor(() -> {
            RecyclerView.ViewHolder today = month.binding.rvMorningFeel.findViewHolderForAdapterPosition(0);
            return today != null && tired.equals(((TextView) today.itemView.findViewById(R.id.tvMood)).getText().toString());
        });

        // back hands RESULT_OK to the Morning tab, which reads today's feeling again
        log.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(log).getResultCode());
        // Robolectric delivers no result on its own; receiveResult passes the log's result code
        // and intent to the host for the request captured earlier, so the Morning tab handles it
        // as it would on a device.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(log).getResultIntent());
        // The Morning tab's feeling text updates asynchronously, so it is polled until it shows
        // the tired label.
        waitFor(() -> tired.equals(morning.binding.tvFeeling.getText().toString()));
    }

    @Test
    public void aDaysSavedFeelingIsCheckedWhenTheDayIsOpenedAgain() throws Exception {
        String tired = app().getString(R.string.txt_tired);
        onIo(() -> {
            // The row is written before the log opens, so the picker has a saved choice to mark.
            DatabaseClient.getInstance(app()).database.feelDao().insertOrUpdate(new FeelModel(R.drawable.feel_weary,
                    tired, Utility.formatFullDate(System.currentTimeMillis())));
            return null;
        });
        MorningFeelFragment month = thisMonth(Robolectric.buildActivity(MorningFeelingActivity.class).setup());

        // the disk thread is still busy when today is tapped
        CountDownLatch busy = holdDiskIO();
        month.binding.rvMorningFeel.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Releasing after the click leaves the lookup queued behind the held work; the check mark
        // must still appear once it runs.
        busy.countDown();
        RecyclerView moods = ShadowDialog.getLatestDialog().findViewById(R.id.rvSnooze);
        // Index 3 is the tired row; finding the check icon there, compared by resource id, shows
        // the saved choice was applied to the picker opened after it.
        waitFor(() -> moods.getChildCount() == 5 && shadowOf(((ImageView) moods.getChildAt(3)
                .findViewById(R.id.ivSelect)).getDrawable()).getCreatedFromResId() == R.drawable.ic_check);
    }

    @Test
    public void aFeelingSavedJustBeforeTheLogIsLeftIsKept() throws Exception {
        ActivityController<MorningFeelingActivity> log = Robolectric.buildActivity(MorningFeelingActivity.class).setup();
        MorningFeelFragment month = thisMonth(log);
        month.binding.rvMorningFeel.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView moods = picker.findViewById(R.id.rvSnooze);
        waitFor(() -> moods.getChildCount() == 5);
        moods.getChildAt(3).performClick();

        // the write waits for the disk thread while the user leaves the log
        CountDownLatch busy = holdDiskIO();
        // The save is queued behind the held disk thread, and the log is then torn down
        // completely, so the write must not depend on the activity still being alive.
        picker.findViewById(R.id.btnSave).performClick();
        log.pause().stop().destroy();
        busy.countDown();
        // flushDiskIO lets the queued write finish before the row is read back.
        flushDiskIO();
        FeelModel saved = onIo(() -> DatabaseClient.getInstance(app()).database.feelDao()
                .getByDate(Utility.formatFullDate(System.currentTimeMillis())));
        assertEquals(app().getString(R.string.txt_tired), saved.getFeelName());
    }

    @Test
    public void aRecreatedLogStillListsTheDaysOfItsMonth() throws Exception {
        ActivityController<MorningFeelingActivity> log = Robolectric.buildActivity(MorningFeelingActivity.class).setup();
        int days = thisMonth(log).binding.rvMorningFeel.getAdapter().getItemCount();
        log.recreate();
        // After recreation the month page is found by ViewPager2's tag for position 60; an equal
        // day count shows the restored page still lists this month.
        assertEquals(days, ((MorningFeelFragment) log.get().getSupportFragmentManager().findFragmentByTag("f60"))
                .binding.rvMorningFeel.getAdapter().getItemCount());
    }

    /** The last page of the log, this month, once its rows are laid out (row 0 is today). */
    private MorningFeelFragment thisMonth(ActivityController<MorningFeelingActivity> log) throws InterruptedException {
        // Index 60 is the last pager page, this month; the wait ensures row 0 has a view holder
        // when the fragment is returned.
        MorningFeelFragment month = (MorningFeelFragment) log.get().pagerAdapter.fragments.get(60);
        waitFor(() -> month.binding != null && month.binding.rvMorningFeel.findViewHolderForAdapterPosition(0) != null);
        return month;
    }
}
