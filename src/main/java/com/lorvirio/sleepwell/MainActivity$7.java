/*
 * Opens SettingActivity from the settings card. MainActivity is not finished, so it stays
 * underneath in the back stack.
 */
package com.lorvirio.sleepwell;

import android.content.Intent;
import android.view.View;

import com.lorvirio.sleepwell.activity.SettingActivity;

class MainActivity$7 implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$7(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
