/*
 * Submit handler of the rating dialog. It records that the app was rated, so onBackPressed stops
 * showing the dialog, closes the dialog, and opens this app's Play Store page through an
 * ACTION_VIEW intent.
 */
package com.lorvirio.sleepwell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MainActivity$30 implements android.view.View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public MainActivity$30(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Stored before the store page is launched, so the flag is already saved even if
        // startActivity then throws.
        App.instance.saveBooleanPref("isRating", true);
        dialog.dismiss();
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
