/*
 * Click listener that closes the Dialog passed to its constructor and does nothing else.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.view.View;

class MainActivity$3 implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public MainActivity$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v1) {
        dialog.dismiss();
    }
}
