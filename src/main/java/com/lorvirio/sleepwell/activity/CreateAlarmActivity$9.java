/*
 * Opens the label dialog, seeded from the alarm's label and reminder flag. The reminder switch and
 * Save share state through activity.isLabelReminder. The play button speaks the label through a
 * new TextToSpeech engine, and dismissing the dialog shuts that engine down.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogLabelBinding;

class CreateAlarmActivity$9 implements View.OnClickListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$9(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Dialog dialog = new Dialog(activity, 2132018477);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      DialogLabelBinding dialogBinding = DialogLabelBinding.inflate(activity.getLayoutInflater());
      dialog.setContentView(dialogBinding.getRoot());
      // The stored flag is copied first, so switch changes touch only the activity field until
      // Save, and Close leaves the alarm as it was.
      activity.isLabelReminder = activity.alarm.isIslabelReminder();
      // Each opening replaces the engine field with a new instance; CreateAlarmActivity$21 shuts
      // it down on dismiss.
      activity.tts = new TextToSpeech(activity, new CreateAlarmActivity$16(activity, dialogBinding));
      dialogBinding.tvLabel.setText(activity.alarm.getLabel());
      dialogBinding.ivClose.setOnClickListener(new CreateAlarmActivity$17(dialog));
      // setChecked runs before the listener is attached, so seeding the switch does not fire
      // CreateAlarmActivity$18.
      dialogBinding.swLabelReminder.setChecked(activity.isLabelReminder);
      dialogBinding.swLabelReminder.setOnCheckedChangeListener(new CreateAlarmActivity$18(activity));
      dialogBinding.ivPlay1.setOnClickListener(new CreateAlarmActivity$19(activity, dialogBinding));
      dialogBinding.btnSave.setOnClickListener(new CreateAlarmActivity$20(activity, dialogBinding, dialog));
      dialog.setOnDismissListener(new CreateAlarmActivity$21(activity));
      dialog.show();
   }
}
