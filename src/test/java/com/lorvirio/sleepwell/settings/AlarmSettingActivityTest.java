/*
 * Drives the alarm settings screen under Robolectric. One test toggles the next-alarm switch and
 * checks both the stored preference and the notification with id 1. The other taps the
 * uninstall-prevention switch and follows the device-admin request through to its result. Each
 * test arranges its data before building a fresh activity.
 */
package com.lorvirio.sleepwell.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.activity.AlarmSettingActivity;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.receiver.MyDeviceAdminReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNotificationManager;

public class AlarmSettingActivityTest extends AppTestBase {

    @Test
    public void nextAlarmNotificationFollowsTheSwitch() throws Exception {
        AlarmModel alarm = new AlarmModel();
        // One hour (3,600,000 ms) ahead, so the alarm lies in the future and can count as the next
        // alarm.
        alarm.setAlarmTime(System.currentTimeMillis() + 3600_000L);
        alarm.setOn(true);
        // The insert happens before the activity is built, so the switched-on alarm is already
        // stored when the screen starts.
        onIo(() -> DatabaseClient.getInstance(app()).database.alarmDao().insert(alarm));
        AlarmSettingActivity activity = Robolectric.buildActivity(AlarmSettingActivity.class).setup().get();
        ShadowNotificationManager notifications = shadowOf(app().getSystemService(NotificationManager.class));

        // The first click turns the switch on. The notification may appear only after the click
        // returns, so the test waits for it instead of checking at once.
        activity.binding.swShowNextAlarm.performClick();
        assertTrue(app().getBooleanPref("isShowNextAlarm"));
        waitFor(() -> notifications.getNotification(1) != null);

        // The second click turns the switch off. Removal is checked at once with no wait, so it
        // must happen within the click.
        activity.binding.swShowNextAlarm.performClick();
        assertFalse(app().getBooleanPref("isShowNextAlarm"));
        assertNull(notifications.getNotification(1));
    }

    @Test
    public void preventUninstallAsksForDeviceAdmin() {
        AlarmSettingActivity activity = Robolectric.buildActivity(AlarmSettingActivity.class).setup().get();

        // Clicking does not turn the switch on directly. It starts a device-admin request for a
        // result.
        activity.binding.swUninstall.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertEquals(new ComponentName(app(), MyDeviceAdminReceiver.class),
                request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // While the request is unanswered, the switch stays off.
        assertFalse(activity.binding.swUninstall.isChecked());

        // Sending RESULT_OK back for the same request intent is what sets the preference and
        // checks the switch.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(app().getBooleanPref("isUninstallPrevent"));
        assertTrue(activity.binding.swUninstall.isChecked());
    }
}
