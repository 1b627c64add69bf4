/*
 * Opens SelectSentenceActivity for a result; request code 1001 is the code
 * TypingActivity.onActivityResult checks before it reloads sentences.
 */
package com.lorvirio.sleepwell.mission;

import android.content.Intent;
import android.view.View;

import com.lorvirio.sleepwell.activity.SelectSentenceActivity;

class TypingActivity$3 implements View.OnClickListener {
    public final TypingActivity activity;

    public TypingActivity$3(TypingActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(
                this.activity, SelectSentenceActivity.class);
        this.activity.startActivityForResult(intent, 1001);
    }
}
