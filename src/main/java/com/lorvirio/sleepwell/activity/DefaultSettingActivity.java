/*
 * Edits the default alarm template, an AlarmModel stored as JSON under the defaultAlarmModel
 * preference. onCreate restores the model, wires the mission, snooze, sound and back controls, and
 * renders the three summary labels through refreshUi. For the sound card, the permission callback
 * in DefaultSettingActivity$2 opens SoundActivity with request code 1001. onActivityResult parses
 * the returned model, saves it back to the preference and re-renders the labels.
 */
package com.lorvirio.sleepwell.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityDefaultSettingBinding;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import unnamed.DefaultSettingClickListener;

public class DefaultSettingActivity extends AppCompatActivity {
    public ActivityDefaultSettingBinding binding;
    /**
     * Stays null unless the preference holds JSON; refreshUi and the JSON hand-off to
     * SoundActivity both read it.
     */
    public AlarmModel alarmModel = null;
    /**
     * Two permission lists: this one names the legacy external-storage permissions, the next the
     * media-audio permission, and each includes microphone access.
     */
    public final String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};
    /**
     * READ_MEDIA_AUDIO is a permission introduced in Android 13.
     */
    public final String[] audioPermissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(2131558433, null, false);

        // look up the required views; a missing one fails with its id
        int id;
        missingId:
        {
            id = R.id.cardMission;
            MaterialCardView cardMission = ViewBindings.findChildViewById(rootView, id);
            if (cardMission == null) {
                break missingId;
            }
            id = R.id.cardSnooze;
            MaterialCardView cardSnooze = ViewBindings.findChildViewById(rootView, id);
            if (cardSnooze == null) {
                break missingId;
            }
            id = R.id.cardSound;
            MaterialCardView cardSound = ViewBindings.findChildViewById(rootView, id);
            if (cardSound == null) {
                break missingId;
            }
            id = R.id.iv2;
            AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv3;
            AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }
            id = R.id.iv5;
            AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.toolBar;
            RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            id = R.id.tvMission;
            AppCompatTextView tvMission = ViewBindings.findChildViewById(rootView, id);
            if (tvMission == null) {
                break missingId;
            }
            id = R.id.tvSnooze;
            AppCompatTextView tvSnooze = ViewBindings.findChildViewById(rootView, id);
            if (tvSnooze == null) {
                break missingId;
            }
            id = R.id.tvSound;
            AppCompatTextView tvSound = ViewBindings.findChildViewById(rootView, id);
            if (tvSound == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            RelativeLayout root = (RelativeLayout) rootView;
            // The binding keeps the three cards, the back control and the three summary labels;
            // the image views, tool bar and title are only checked for presence.
            binding = new ActivityDefaultSettingBinding(root, cardMission, cardSnooze, cardSound, ivBack,
                    tvMission, tvSnooze, tvSound);
            setContentView(root);

            // An empty stored string leaves alarmModel at null; otherwise the JSON is parsed into
            // an AlarmModel.
            if (!App.instance.getStringPref("defaultAlarmModel").isEmpty()){
                alarmModel = new Gson().fromJson(App.instance.getStringPref("defaultAlarmModel"), new TypeToken<AlarmModel>() {}.getType());
            }

            binding.cardMission.setOnClickListener(new DefaultSettingClickListener(this, 1));

            binding.cardSnooze.setOnClickListener(new DefaultSettingClickListener(this, 2));

            // Unlike the other cards, the sound card uses PermissionClickListener with selector 0.
            binding.cardSound.setOnClickListener(new PermissionClickListener(this, 0));

            binding.ivBack.setOnClickListener(new DefaultSettingClickListener(this, 0));
            // Runs last so the labels show the restored model; it dereferences alarmModel, so a
            // model must have been loaded above.
            refreshUi();
            return;
        }
        // Reached only through a break, with id naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final void refreshUi(){
        binding.tvMission.setText(alarmModel.getMissionType());
        binding.tvSound.setText(alarmModel.getToneName());
        // Snooze shows interval and limit joined by a comma, so interval 5 and limit 3 give "5,
        // 3"; when snooze is off the label reads Off.
        binding.tvSnooze.setText(alarmModel.isSnoozeOn() ? (alarmModel.getSnoozeInterval() + ", " + alarmModel.getSnoozeLimit()) : "Off");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used when DefaultSettingActivity$2 opens SoundActivity.
        if (requestCode == 1001 ){
            if (resultCode == RESULT_OK) {
                Type type = new TypeToken<AlarmModel>() {
                }.getType();
                // Replaces the whole model with the returned JSON and saves it at once, so the new
                // default is kept after leaving the screen.
                alarmModel = new Gson().fromJson(data.getStringExtra("alarmModel"), type);
                App.instance.saveStringPref("defaultAlarmModel",new Gson().toJson(alarmModel));
                refreshUi();
            }
        }
    }
}
