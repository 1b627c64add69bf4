/*
 * Save button of the label dialog. It copies the typed label and the pending reminder flag into
 * the alarm, updates the label summary on the main screen, then closes the dialog.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogLabelBinding;

class CreateAlarmActivity$20 implements View.OnClickListener {
   public final CreateAlarmActivity activity;
   public final DialogLabelBinding binding;
   public final Dialog dialog;

   public CreateAlarmActivity$20(CreateAlarmActivity activity, DialogLabelBinding binding, Dialog dialog) {
      this.activity = activity;
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // An empty label clears the alarm's label and forces the reminder off whatever the switch
      // shows, and the summary shows a placeholder string instead.
      if (this.binding.tvLabel.getText().length() > 0) {
         this.activity.alarm.setLabel(this.binding.tvLabel.getText().toString());
         this.activity.alarm.setIslabelReminder(this.activity.isLabelReminder);
         this.activity.binding.tvEnterLabel.setText(this.binding.tvLabel.getText().toString());
      } else {
         this.activity.alarm.setLabel("");
         this.activity.alarm.setIslabelReminder(false);
         this.activity.binding.tvEnterLabel.setText(this.activity.getString(2131952345));
      }

      this.dialog.dismiss();
   }
}
