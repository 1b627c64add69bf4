/*
 * Closes the quick alarm dialog from its close icon. The minute total stays as it is until the
 * dialog next opens and zeroes it.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.view.View;

class MainActivity$24 implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public MainActivity$24(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v1) {
        dialog.dismiss();
    }
}
