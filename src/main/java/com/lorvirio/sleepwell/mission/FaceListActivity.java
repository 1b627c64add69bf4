package com.lorvirio.sleepwell.mission;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The Photo mission card's screen in its plainest form: it sets the Photo mission on the alarm
 * that came in as JSON under "alarmModel" and returns it the same way, as the other mission
 * screens do. Nothing in the app takes or compares a photo.
 */
public class FaceListActivity extends AppCompatActivity {
    public AlarmModel alarmModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alarmModel = new Gson().fromJson(getIntent().getStringExtra("alarmModel"), new TypeToken<AlarmModel>() {}.getType());
        alarmModel.setMissionType("Photo");
        Intent returnIntent = new Intent();
        returnIntent.putExtra("alarmModel", new Gson().toJson(alarmModel));
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
