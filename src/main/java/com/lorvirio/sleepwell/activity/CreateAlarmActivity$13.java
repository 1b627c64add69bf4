package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the wake-up check dialog. The choice was already stored when its row was tapped.
 */
class CreateAlarmActivity$13 implements View.OnClickListener {
   public final Dialog dialog;

   public CreateAlarmActivity$13(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
