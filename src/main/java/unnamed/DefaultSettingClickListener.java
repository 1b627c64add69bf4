/*
 * Handles the clicks of the default alarm settings screen, with the mode fixed when the listener
 * is built. Both forward modes serialise the activity's current alarmModel to JSON at click time.
 * The opened screen therefore gets a snapshot string, not the live object.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvirio.sleepwell.activity.DefaultSettingActivity;
import com.lorvirio.sleepwell.activity.MissionListActivity;
import com.lorvirio.sleepwell.activity.SnoozeActivity;
import com.google.gson.Gson;

/**
 * Mode 0 goes back; mode 1 opens the mission list and mode 2 the snooze settings for the default
 * alarm model. Both return it under 1001, which DefaultSettingActivity.onActivityResult saves.
 */
public final class DefaultSettingClickListener implements View.OnClickListener {
    public final DefaultSettingActivity activity;
    public final int mode;

    public DefaultSettingClickListener(DefaultSettingActivity defaultSettingActivity, int i) {
        this.mode = i;
        this.activity = defaultSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        DefaultSettingActivity defaultSettingActivity = this.activity;
        switch (this.mode) {
            case 0:
                defaultSettingActivity.onBackPressed();
                return;
            case 1:
                // Both screens use request code 1001, so the result handler cannot tell from the
                // code alone which one answered.
                defaultSettingActivity.startActivityForResult(new Intent(defaultSettingActivity, MissionListActivity.class)
                        .putExtra("alarmModel", new Gson().toJson(defaultSettingActivity.alarmModel)), 1001);
                return;
            // This branch catches every mode other than 0 and 1, so any unexpected mode opens the
            // snooze screen.
            default:
                defaultSettingActivity.startActivityForResult(new Intent(defaultSettingActivity, SnoozeActivity.class)
                        .putExtra("alarmModel", new Gson().toJson(defaultSettingActivity.alarmModel)), 1001);
                return;
        }
    }
}
