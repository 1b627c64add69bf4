/*
 * Negative-button handler for the permissions dialog. It cancels the dialog and does nothing else,
 * so no request is repeated.
 */
package com.lorvirio.sleepwell.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    CancelClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
