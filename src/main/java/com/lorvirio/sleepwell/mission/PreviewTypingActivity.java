package com.lorvirio.sleepwell.mission;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.alarmview.BaseActivity;
import com.lorvirio.sleepwell.databinding.ActivityPreviewTypingBinding;
import com.lorvirio.sleepwell.model.TypingModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DispatchingRunnable;

/**
 * Typing mission: a sentence from the selected phrases (motivational, basic, my phrases) must be
 * typed exactly, typingrepeatTime times; then the alarm ends.
 */
public class PreviewTypingActivity extends BaseActivity {
    public ActivityPreviewTypingBinding binding;
    public ArrayList<TypingModel> typingModels = new ArrayList<>();
    public int repeatTime = 0;
    public int sentenceNumber = 1;
    public String sentence = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewTypingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        repeatTime = alarmModel.getTypingrepeatTime();

        // Same rule as the other missions: "Unlimited" or a leading integer, e.g. "2 times".
        String muteTimeLimit = alarmModel.getMuteTimeLimit();
        int time = muteTimeLimit.equals("Unlimited") ? -1 : Integer.parseInt(muteTimeLimit.split(" ")[0]);
        if (!App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission") || muteTimeLimit.equals("Unlimited") || time < 0) {
            mediaPlayUtil.playTone(this);
        }
        startMissionTimer();

        binding.tvExitPreview.setVisibility(preview ? View.VISIBLE : View.GONE);
        binding.tvExitPreview.setOnClickListener(v -> finishActivity());

        binding.edtSentence.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSentence(s.toString());
            }
        });

        // The selected sentences are read off the main thread; PreviewUpdateTask then shows the
        // first one on the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DispatchingRunnable(22, this, new Handler(Looper.getMainLooper())));
        executor.shutdown();
    }

    /**
     * Each key typed restarts the mission timer, as each tap does in the maths mission.
     */
    public final void startMissionTimer() {
        mediaPlayUtil.startMissionTimer(this, binding.progressBar, preview, () -> {
            active = false;
            finish();
        });
    }

    /**
     * Shows a random sentence of the loaded ones and clears the input.
     */
    public final void showSentence() {
        binding.tvRepeatTime.setText(sentenceNumber + "/" + repeatTime);
        if (typingModels.isEmpty()) {
            return;
        }
        sentence = typingModels.get(new Random().nextInt(typingModels.size())).getText();
        binding.tvSentence.setText(sentence);
        binding.edtSentence.setText("");
    }

    /**
     * The typed text must equal the sentence (surrounding spaces aside). After repeatTime
     * sentences the alarm ends; with 0 or 1, after the first.
     */
    public final void checkSentence(String typed) {
        if (sentence.isEmpty() || !typed.trim().equals(sentence.trim())) {
            startMissionTimer();
            return;
        }
        if (++sentenceNumber > repeatTime) {
            finishActivity();
            Toast.makeText(this, "Finish", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "Sucess", Toast.LENGTH_SHORT).show();
        showSentence();
    }

    @Override
    public final void onAlarmShown() {
        Intent intent = new Intent(this, PreviewTypingActivity.class);
        intent.putExtra("isPreview", preview);
        intent.putExtra("qrModel", new Gson().toJson(null));
        intent.putExtra("alarmModel", new Gson().toJson(alarmModel));
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }
}
