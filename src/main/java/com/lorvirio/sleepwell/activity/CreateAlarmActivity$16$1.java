package com.lorvirio.sleepwell.activity;

import android.speech.tts.TextToSpeech;
import android.util.Log;

/**
 * Puts the play button back to its idle icon when the label finishes speaking.
 */
class CreateAlarmActivity$16$1 implements TextToSpeech.OnUtteranceCompletedListener {
   public final CreateAlarmActivity$16 parent;

   public CreateAlarmActivity$16$1(CreateAlarmActivity$16 parent) {
      this.parent = parent;
   }

   @Override
   public final void onUtteranceCompleted(String utteranceId) {
      Log.d("TTS", "Utterance completed: " + utteranceId);
      // The engine calls back on its own thread, so the icon is set on the main thread.
      this.parent.activity.runOnUiThread(() -> this.parent.binding.ivPlay1.setImageResource(2131231516));
   }
}
