/*
 * Exercises MainActivity under Robolectric with the Play update factory shadowed. Each test
 * therefore puts a FakeAppUpdateManager into ShadowAppUpdateManagerFactory.manager before the
 * screen is built and asks for it. Most tests open the screen through Screens.mainScreen, with the
 * notification and overlay permissions already granted. They tap through the static
 * MainActivity.binding and read dialogs and started intents back from the shadows. The sort test
 * seeds three alarms, flips the sort switch on a separately built AlarmSettingActivity, and reads
 * the list adapter's items after waiting out the disk thread and the queries.
 */
package com.lorvirio.sleepwell.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.AlarmSettingActivity;
import com.lorvirio.sleepwell.activity.CreateAlarmActivity;
import com.lorvirio.sleepwell.activity.SettingActivity;
import com.lorvirio.sleepwell.activity.TranslucentActivity;
import com.lorvirio.sleepwell.adapter.AlarmMainAdapter;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen's tabs, add chooser, settings card, permission dialogs, rating and update. */
@Config(shadows = ShadowAppUpdateManagerFactory.class,
        instrumentedPackages = "com.google.android.play.core.appupdate")
public class MainScreenTest extends AppTestBase {

    /**
     * Taps, then runs everything the tap posted to the main looper, so dialogs, tab changes and
     * started intents are in place for the next assert.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTabCardsShowTheirPages() {
        // The factory shadow hands back this field as is, so it must be set before the screen asks
        // for an update manager.
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(app());
        MainActivity main = Screens.mainScreen();
        // binding is static on MainActivity, so it is read from the class, not from the instance.
        assertEquals(0, MainActivity.binding.viewPager.getCurrentItem());

        click(MainActivity.binding.cardtabSleep);
        assertEquals(1, MainActivity.binding.viewPager.getCurrentItem());
        assertEquals(main.getString(R.string.txt_sleep), MainActivity.binding.tvTitle.getText().toString());
        // The add card shows on the Sleep tab and is gone on the Morning tab.
        assertEquals(View.VISIBLE, MainActivity.binding.cardAddNew.getVisibility());

        click(MainActivity.binding.cardtabMorning);
        assertEquals(2, MainActivity.binding.viewPager.getCurrentItem());
        assertEquals(main.getString(R.string.txt_morning), MainActivity.binding.tvTitle.getText().toString());
        assertEquals(View.GONE, MainActivity.binding.cardAddNew.getVisibility());

        click(MainActivity.binding.cardtabAlarm);
        assertEquals(0, MainActivity.binding.viewPager.getCurrentItem());
        assertEquals(main.getString(R.string.txt_alarm), MainActivity.binding.tvTitle.getText().toString());
    }

    @Test
    public void theAddChooserOpensANewAlarmAndTheSettingsCardTheSettings() {
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(app());
        MainActivity main = Screens.mainScreen();
        click(MainActivity.binding.cardAddNew);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The chooser's alarm card starts CreateAlarmActivity and closes the chooser.
        click(chooser.findViewById(R.id.cardAlarm));
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateAlarmActivity.class.getName(), create.getComponent().getClassName());
        // The default of true means a missing isUpdate extra fails this check; it must be present
        // and false.
        assertFalse(create.getBooleanExtra("isUpdate", true));
        assertFalse(chooser.isShowing());

        click(MainActivity.binding.cardSettings);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksForARatingThatOpensTheStorePage() {
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(app());
        MainActivity main = Screens.mainScreen();
        // On an app not yet rated, the first back press shows the rating dialog instead of
        // leaving.
        main.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        assertTrue(app().getBooleanPref("isRating"));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent names this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(), store.getDataString());
        assertFalse(main.isFinishing());

        // once rated, back leaves on a second press
        main.onBackPressed();
        // The first press after rating only arms the exit; the activity keeps running.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theNotificationThenTheOverlayDialogLeadToTheOverlaySetting() throws Exception {
        // A request left open in Dexter by another test would block the notification request here.
        Screens.forgetOpenPermissionRequests();
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(app());
        AppOpsManager appOps = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode("android:system_alert_window", Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ERRORED);
        // The screen is built directly rather than through Screens.mainScreen. That leaves the
        // notification permission ungranted and the overlay op errored, so the notification dialog
        // comes first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the notification dialog asks through Dexter's screen, and the person allows
        Dialog notification = ShadowDialog.getLatestDialog();
        click(notification.findViewById(R.id.btnAllow));
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // then the overlay dialog's Allow opens the overlay settings with the hint on top
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertFalse(notification.isShowing());
        // This must be a new dialog, not the notification dialog shown again.
        assertTrue(overlay != notification && overlay.isShowing());
        click(overlay.findViewById(R.id.btnAllow));
        // Real time is waited so the delayed hint has been started before the intents are read.
        Thread.sleep(200);
        // getNextStartedActivity returns the latest intent first, so the hint comes out before the
        // settings intent it was started over.
        assertEquals(TranslucentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());

        // granting it there restarts the main screen
        shadowOf(appOps).setMode("android:system_alert_window", Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the restarted main screen replace the task rather than
        // stack on the old one.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(overlay.isShowing());
    }

    @Test
    public void aDownloadedUpdateIsInstalledFromTheSnackbar() {
        FakeAppUpdateManager playStore = new FakeAppUpdateManager(app());
        // Version code 2 is offered, so the screen sees an update as available when it checks on
        // creation.
        playStore.setUpdateAvailable(2);
        ShadowAppUpdateManagerFactory.manager = playStore;
        MainActivity main = Screens.mainScreen();
        // the flexible update was started on the main screen; the person accepts and it downloads
        assertTrue(playStore.isConfirmationDialogVisible());
        playStore.userAcceptsUpdate();
        playStore.downloadStarts();
        playStore.downloadCompletes();
        // Idling delivers the fake's install-state changes to the screen, which answers the
        // finished download with a snackbar.
        shadowOf(Looper.getMainLooper()).idle();

        // The snackbar is not in the layout's binding, so it is found by its text, searched
        // through the decor view.
        assertNotNull(find(main.getWindow().getDecorView(), "New app is ready!"));
        click(find(main.getWindow().getDecorView(), "Install"));
        // Install completes the update, which the fake marks by showing its install splash.
        assertTrue(playStore.isInstallSplashScreenVisible());
    }

    @Test
    public void theAlarmListKeepsTheOrderThatTheSortSwitchNames() throws Exception {
        // Three alarms are seeded, each an hour ahead, switched on and with an empty label. The
        // expected lists below take their ids as 1, 2 and 3 in the order they were added.
        for (int i = 0; i < 3; i++) {
            AlarmModel alarm = new AlarmModel();
            alarm.setAlarmTime(System.currentTimeMillis() + 3600_000L);
            alarm.setOn(true);
            alarm.setLabel("");
            // alarm is a new local on each pass, so each lambda captures the alarm built in its
            // own round.
            onIo(() -> DatabaseClient.getInstance(app()).database.alarmDao().insert(alarm));
        }
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(app());
        MainActivity main = Screens.mainScreen();
        RecyclerView list = main.findViewById(R.id.rvAlarmList);
        // The sort switch lives on the alarm settings screen, built here next to the main screen.
        // The main list is read again after each toggle.
        AlarmSettingActivity settings = Robolectric.buildActivity(AlarmSettingActivity.class).setup().get();

        // off: newest first, also after an alarm is switched off and on again
        click(settings.binding.swSortByFirst);
        switchRow(list, 1);
        // Switching row 1 off and back on must leave the order untouched: still newest first.
        switchRow(list, 1);
        assertEquals(Arrays.asList(3, 2, 1), shown(list));

        // on: switched-on alarms first, then in the order they were added
        click(settings.binding.swSortByFirst);
        // Row 0 is alarm 1 in the order added. Once it is switched off, it drops behind alarms 2
        // and 3, which are still on.
        switchRow(list, 0);
        assertEquals(Arrays.asList(2, 3, 1), shown(list));
    }

    /** Taps the on/off switch of the row at this position. */
    private static void switchRow(RecyclerView list, int position) throws Exception {
        // shown waits for any pending reload, so the holder found below belongs to the current
        // order.
        shown(list);
        // Without a layout pass at a fixed 1080 by 1920, findViewHolderForAdapterPosition has no
        // holders and returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.swAlarmOn).performClick();
    }

    /** The alarm ids as the list shows them once the alarms' queries have answered. */
    private static List<Integer> shown(RecyclerView list) throws Exception {
        Screens.flushDiskIO();
        // After the disk thread is flushed, 500 ms of real time lets the list's queries answer
        // before the main looper delivers their results.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> ids = new ArrayList<>();
        // The ids come from the adapter's backing items in display order, not from the drawn rows.
        for (Object alarm : ((AlarmMainAdapter) list.getAdapter()).items) ids.add(((AlarmModel) alarm).getId());
        return ids;
    }

    /**
     * Searches depth first for the first TextView whose text equals the string, and returns null
     * when there is none. contentEquals compares the CharSequence, so styled text still matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
