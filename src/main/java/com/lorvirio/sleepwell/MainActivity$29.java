package com.lorvirio.sleepwell;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closing the rating dialog exits without storing "isRating", so the dialog appears again on the
 * next back press. From the settings' Rate card it only closes the dialog.
 */
class MainActivity$29 implements android.view.View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public MainActivity$29(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v1) {
        dialog.dismiss();
        if (activity instanceof MainActivity) activity.finishAffinity();
    }
}
