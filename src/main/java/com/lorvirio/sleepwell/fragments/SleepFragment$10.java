/*
 * Close button of the bedtime dialog; it dismisses the dialog without touching goBedTime.
 */
package com.lorvirio.sleepwell.fragments;

import android.app.Dialog;
import android.view.View;

class SleepFragment$10 implements View.OnClickListener {
    public final Dialog dialog;

    public SleepFragment$10(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
