/*
 * Clears the shared interstitialShowing flag whenever the rating dialog closes, by any route. This
 * undoes the set made in showRatingDialog.
 */
package com.lorvirio.sleepwell;

import android.content.DialogInterface;

import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;

class MainActivity$28 implements android.content.DialogInterface.OnDismissListener {
    public MainActivity$28() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ABAllAdCommonClass.interstitialShowing = false;
    }
}
