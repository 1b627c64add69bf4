/*
 * Closes the overlay permission dialog from its close icon, without asking for the permission or
 * restarting anything.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.view.View;

class MainActivity$11 implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public MainActivity$11(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
