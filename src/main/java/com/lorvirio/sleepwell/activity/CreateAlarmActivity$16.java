/*
 * Initialization callback for the label dialog's TextToSpeech engine. On success it sets US
 * English and attaches CreateAlarmActivity$16$1, which resets the play icon when an utterance
 * ends.
 */
package com.lorvirio.sleepwell.activity;

import android.speech.tts.TextToSpeech;

import com.lorvirio.sleepwell.databinding.DialogLabelBinding;

import java.util.Locale;

class CreateAlarmActivity$16 implements TextToSpeech.OnInitListener {
   public final CreateAlarmActivity activity;
   public final DialogLabelBinding binding;

   public CreateAlarmActivity$16(CreateAlarmActivity activity, DialogLabelBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onInit(int status) {
      // On any other status the engine is left unconfigured and no completion listener is set.
      if (status == TextToSpeech.SUCCESS) {
         this.activity.tts.setLanguage(Locale.US);
         this.activity.tts.setOnUtteranceCompletedListener(new CreateAlarmActivity$16$1(this));
      }

   }
}
