/*
 * Play/stop toggle in the label dialog; it reads the typed label aloud through the activity's
 * TextToSpeech engine and swaps the button icon.
 */
package com.lorvirio.sleepwell.activity;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogLabelBinding;

import java.util.HashMap;

class CreateAlarmActivity$19 implements View.OnClickListener {
   public final CreateAlarmActivity activity;
   public final DialogLabelBinding binding;

   public CreateAlarmActivity$19(CreateAlarmActivity activity, DialogLabelBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      if (this.activity.isSpeaking) {
         this.activity.tts.stop();
         this.binding.ivPlay1.setImageResource(2131231516);
      } else {
         HashMap<String, String> params = new HashMap<>();
         // Setting an utterance id lets the engine report completion of this utterance to the
         // listener set in CreateAlarmActivity$16.
         params.put("utteranceId", "utteranceId");
         // QUEUE_FLUSH drops anything still queued, so only the current label text plays.
         this.activity.tts.speak(this.binding.tvLabel.getText().toString(), TextToSpeech.QUEUE_FLUSH, params);
         this.binding.ivPlay1.setImageResource(2131231509);
      }

      // The flag is flipped after either branch, so taps alternate between speak and stop.
      this.activity.isSpeaking = !this.activity.isSpeaking;
   }
}
