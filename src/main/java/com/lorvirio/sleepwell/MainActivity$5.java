/*
 * Opens CreateAlarmActivity to create an alarm, with isUpdate set to false, and then closes the
 * dialog that held the button. It keeps no state beyond the two references it is given.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lorvirio.sleepwell.activity.CreateAlarmActivity;

class MainActivity$5 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainActivity$5(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, CreateAlarmActivity.class)
                .putExtra("isUpdate", false));
        dialog.dismiss();
    }
}
