/*
 * Close button of the sound timer dialog; it dismisses the dialog and writes nothing to
 * preferences.
 */
package com.lorvirio.sleepwell.fragments;

import android.app.Dialog;
import android.view.View;

class SleepFragment$7 implements View.OnClickListener {
    public final Dialog dialog;

    public SleepFragment$7(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
