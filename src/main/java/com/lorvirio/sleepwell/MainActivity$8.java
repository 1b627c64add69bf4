/*
 * Close icon of the notification permission dialog. It closes the dialog without requesting
 * notifications or opening the overlay dialog.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.view.View;

class MainActivity$8 implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public MainActivity$8(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v2) {
        dialog.dismiss();
    }
}
