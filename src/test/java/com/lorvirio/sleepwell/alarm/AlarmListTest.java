/*
 * Hosts a real AlarmFragment in a bare AppCompatActivity and drives its first list row the way a
 * tap would: the switch, the overflow menu, and a plain tap. After each action it reads the stored
 * alarm through the DAO and reads the scheduled alarms from Robolectric's AlarmManager shadow. The
 * app writes on its disk executor, so every read first waits for that executor to drain. Every
 * view lookup first waits for the adapter to show the expected rows, which keeps each check from
 * seeing the list as it stood before the action.
 */
package com.lorvirio.sleepwell.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.CreateAlarmActivity;
import com.lorvirio.sleepwell.adapter.AlarmMainAdapter;
import com.lorvirio.sleepwell.db.AlarmDao;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.fragments.AlarmFragment;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

/** The Alarm tab's list: each row's switch and menu act on the stored alarm. */
public class AlarmListTest extends AppTestBase {
    /**
     * host and fragment are set inside the test; id is the inserted alarm's row id, which row()
     * looks up.
     */
    private AppCompatActivity host;
    private AlarmFragment fragment;
    private int id;

    private AlarmDao dao() {
        return DatabaseClient.getInstance(app()).database.alarmDao();
    }

    private List<AlarmModel> rows() throws Exception {
        // Draining the disk executor first makes writes queued by a click land before the read,
        // otherwise the read can see the old row.
        flushDiskIO();
        return onIo(() -> dao().getAllAlarms());
    }

    private AlarmModel row() throws Exception {
        flushDiskIO();
        return onIo(() -> dao().getAlarmById(id));
    }

    private View item(int count) throws InterruptedException {
        return item(count, shown -> true);
    }

    /** The first row of the list, once the list shows the given number of alarms, the first as given. */
    private View item(int count, Predicate<AlarmModel> first) throws InterruptedException {
        RecyclerView list = fragment.binding.recyclerView;
        // The predicate on the first item guards against a stale list. For example, after "skip
        // next" the count is still 1, so only the skip flag tells the refreshed list apart.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && first.test((AlarmModel) ((AlarmMainAdapter) list.getAdapter()).items.get(0)));
        // The list is measured and laid out by hand at 1080 by 1920 so that it has view holders;
        // without this, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens the row's menu and picks the item. */
    private void menu(View item, int itemId) {
        item.findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup menu opens as its own window, so the last view added to the window manager is
        // taken as the menu.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(host.getWindowManager())).getViews();
        ListView menu = find(windows.get(windows.size() - 1));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                // Clicks every entry whose id matches; the null view is accepted because the click
                // is given its position and id directly.
                menu.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first and returns the first ListView found, or null if the tree has none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void switchSkipResumeDuplicateDeleteAndEdit() throws Exception {
        // a one-time alarm that rang an hour ago and was switched off
        AlarmModel alarm = Alarms.alarm(Alarms.minutesFromNow(-60));
        alarm.setOn(false);
        // insert returns the new row id as a long, which is narrowed to the int that getAlarmById
        // takes.
        id = (int) (long) onIo(() -> dao().insert(alarm));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment is added, so the fragment's views are inflated with
        // it.
        host.setTheme(R.style.AppTheme);
        fragment = new AlarmFragment();
        // commitNow adds the fragment synchronously, so its binding exists before item() reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));

        // switched on, it is set for the same time tomorrow
        item(1).findViewById(R.id.swAlarmOn).performClick();
        assertTrue(row().isOn());
        // The expected time is the stored time plus one calendar day. For an alarm set 60 minutes
        // ago, that is 23 hours from now.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(alarm.getAlarmTime());
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(tomorrow.getTimeInMillis(), row().getAlarmTime());
        // Checks that the next scheduled trigger in AlarmManager equals the time now stored in the
        // database.
        assertEquals(row().getAlarmTime(), alarmManager.peekNextScheduledAlarm().getTriggerAtMs());
        item(1).findViewById(R.id.swAlarmOn).performClick();
        assertFalse(row().isOn());
        item(1).findViewById(R.id.swAlarmOn).performClick();
        assertTrue(row().isOn());

        menu(item(1), R.id.itemSkipNext);
        assertTrue(row().isSkip());
        // Waits until the first row shows skip set, so the second pick acts on the refreshed row
        // and toggles skip back off.
        menu(item(1, AlarmModel::isSkip), R.id.itemSkipNext);
        assertFalse(row().isSkip());

        // the copy is scheduled under its own id
        menu(item(1), R.id.itemDuplicate);
        // The copy adds a second row and a second scheduled alarm, which shows it was not
        // scheduled over the original's id.
        assertEquals(2, rows().size());
        assertEquals(2, alarmManager.getScheduledAlarms().size());
        // item(2) waits for both rows and returns the first of them, which is then deleted.
        menu(item(2), R.id.itemDelete);
        List<AlarmModel> left = rows();
        assertEquals(1, left.size());

        // a tap opens the alarm for editing
        item(1).performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(CreateAlarmActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isUpdate", false));
        // The alarm travels as JSON, so it is parsed back and its id is compared with the one
        // remaining row.
        assertEquals(left.get(0).getId(), new Gson().fromJson(edit.getStringExtra("alarmModel"), AlarmModel.class).getId());
    }
}
