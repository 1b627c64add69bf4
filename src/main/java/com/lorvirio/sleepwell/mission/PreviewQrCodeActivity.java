/*
 * Shows a preview screen naming the QR code a mission expects, then hands off to QRCodeActivity
 * when the user taps ready. onCreate restores qrModel from the intent's JSON extra, plays the
 * alarm tone under the same mute rule as PreviewMemoryActivity, and starts the mission timer,
 * whose expiry clears active and closes the screen. onAlarmShown brings this screen back to the
 * front with the same extras.
 */
package com.lorvirio.sleepwell.mission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.alarmview.BaseActivity;
import com.lorvirio.sleepwell.alarmview.MediaPlayUtil;
import com.lorvirio.sleepwell.databinding.ActivityPreviewQrCodeBinding;
import com.lorvirio.sleepwell.db.QRModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PreviewQrCodeActivity extends BaseActivity {
    public ActivityPreviewQrCodeBinding binding;
    public QRModel qrModel;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Type typeOfSrc = new TypeToken<QRModel>() {}.getType();
        // The qrModel extra must hold valid QRModel JSON; if the extra is absent the model is null
        // and the title line below fails.
        qrModel = new Gson().fromJson(getIntent().getStringExtra("qrModel"), typeOfSrc);

        binding.tvQrTitle.setText(qrModel.titleName);

        String muteTimeLimit =  alarmModel.getMuteTimeLimit();
        String[] muteTime = muteTimeLimit.split(" ");
        int time = muteTimeLimit.equals("Unlimited") ? -1 : Integer.parseInt(muteTime[0]);

        // The tone plays unless the mute preference is on and the limit's first token is a
        // non-negative integer.
        if (!App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission") || muteTimeLimit.equals("Unlimited") || time < 0) {
            mediaPlayUtil.playTone(this);
        }


        mediaPlayUtil.startMissionTimer(PreviewQrCodeActivity.this, binding.progressBar, preview, new MediaPlayUtil.OnItemListener() {
            @Override
            public void onFinished() {
            active = false;
            finish();
            }
        });

        if (preview) {
            binding.tvExitPreview.setVisibility(View.VISIBLE);
        } else {
            binding.tvExitPreview.setVisibility(View.GONE);
        }

        binding.tvExitPreview.setOnClickListener(v -> {
            finishActivity();
        });

        binding.btnReady.setOnClickListener(v -> {
            // isAddCode false starts the scanner for the existing code rather than for registering
            // a new one, and both models travel along as JSON.
            startActivity(new Intent(PreviewQrCodeActivity.this, QRCodeActivity.class)
                    .putExtra("isAddCode", false)
                    .putExtra("qrModel", new Gson().toJson(qrModel))
                    .putExtra("alarmModel", new Gson().toJson(alarmModel)));
            finishActivity();
        });

    }

    @Override
    public final void onAlarmShown() {
        // Relaunches itself with the current preview flag, QR code and alarm.
        Intent intent = new Intent(this, PreviewQrCodeActivity.class);
        intent.putExtra("isPreview", preview);
        intent.putExtra("qrModel", new Gson().toJson(qrModel));
        intent.putExtra("alarmModel", new Gson().toJson(alarmModel));
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }
}
