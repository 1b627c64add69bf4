package com.lorvirio.sleepwell.alarmview;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.Gson;

/**
 * Base of the ringing screen and of the mission screens. Each is started with the extras
 * "alarmModel" (Gson JSON) and "isPreview", shows over the lock screen, and holds the alarm's
 * sound in mediaPlayUtil.
 */
public class BaseActivity extends AppCompatActivity {
    public AlarmModel alarmModel;
    public boolean preview;
    public MediaPlayUtil mediaPlayUtil;
    /**
     * True while this screen holds the alarm. Leaving it then (Home, another app) brings it back
     * through onAlarmShown; screens clear it before they hand over or close.
     */
    public boolean active = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        preview = getIntent().getBooleanExtra("isPreview", false);
        alarmModel = new Gson().fromJson(getIntent().getStringExtra("alarmModel"), AlarmModel.class);
        mediaPlayUtil = new MediaPlayUtil(alarmModel);
    }

    /**
     * Brings this screen back to the front. Each alarm screen relaunches itself with its extras.
     */
    public void onAlarmShown() {
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (active) {
            onAlarmShown();
        }
    }

    /**
     * Ends the alarm on this screen: the sound and timers stop and the screen closes.
     */
    public void finishActivity() {
        active = false;
        mediaPlayUtil.release();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayUtil.release();
    }
}
