/*
 * Close button of the repeat dialog; the day toggles have already written to the alarm, so closing
 * keeps them.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

class CreateAlarmActivity$22 implements View.OnClickListener {
   public final Dialog dialog;

   public CreateAlarmActivity$22(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
