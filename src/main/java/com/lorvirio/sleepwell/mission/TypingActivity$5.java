package com.lorvirio.sleepwell.mission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class TypingActivity$5 implements View.OnClickListener {
    public final TypingActivity activity;

    public TypingActivity$5(TypingActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        // Mission type and count are set on the shared model first, so the JSON returned below
        // carries them.
        this.activity.alarmModel.setMissionType("Typing");
        this.activity.alarmModel.setTypingrepeatTime(this.activity.repeatTime);
        Intent intent = new Intent();
        intent.putExtra("alarmModel", new Gson().toJson(this.activity.alarmModel));
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
