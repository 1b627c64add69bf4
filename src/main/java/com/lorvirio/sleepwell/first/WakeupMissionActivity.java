/*
 * Collects a wake-up mission choice between two setup screens. onCreate reads the four incoming
 * extras, fills a fixed list of six missions and hands it to a MissionAdapter. A tap on a row
 * records that mission's name and repeat count, reveals the Next button and opens a dialog with
 * the mission's two bars. Next sends the four extras plus those two values in one intent and
 * finishes this screen, so going back skips it.
 */
package com.lorvirio.sleepwell.first;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.adapter.MissionAdapter;
import com.lorvirio.sleepwell.databinding.ActivityWakeupMissionBinding;
import com.lorvirio.sleepwell.databinding.DialogWakeupMissionBinding;
import com.lorvirio.sleepwell.model.MissionModel;

import java.util.ArrayList;

/**
 * Third step of the alarm setup. It keeps the extras it receives from SelectSoundActivity, adds
 * the chosen mission's name and repeat count, and hands all of them to SelectWallpaperActivity.
 */
public class WakeupMissionActivity extends AppCompatActivity {
    public ActivityWakeupMissionBinding binding;
    public ArrayList<MissionModel> missions = new ArrayList<>();

    /**
     * Defaults only until onCreate reads the intent; getStringExtra yields null when an extra is
     * absent, so the two strings can become null.
     */
    public long selectedTime = 0;
    public String selectedSound = "";
    public String soundType = "";
    public boolean isVibrate = false;

    /**
     * Stay empty and zero until a row is tapped; the last tapped mission wins.
     */
    public String missionName = "";
    public int repeatTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWakeupMissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The banner unit id comes from saved preferences, with the literal default used when the
        // key is unset.
        ABAllAdCommonClass.showBanner(this, binding.bannerContainer, binding.shimmerContainerBanner,
                new ABAddPrefs(this).preferences.getString("admbannerid", "ca"));

        // A missing extra leaves the time at 0 and vibration off.
        selectedTime = getIntent().getLongExtra("selectedTime", 0);
        selectedSound = getIntent().getStringExtra("selectedSound");
        soundType = getIntent().getStringExtra("soundType");
        isVibrate = getIntent().getBooleanExtra("isVibrate", false);

        // The names are the mission types the ringing screen knows. Energy boost and brain
        // stimulation are percentages for the dialog's bars.
        missions = new ArrayList<>();
        // The two numeric strings of every entry must hold plain integers, because
        // showMissionDialog passes the energy and brain values to Integer.parseInt.
        missions.add(new MissionModel(R.drawable.mission_math, "Math", "", "Solve math problems", 3, "40", "100"));
        missions.add(new MissionModel(R.drawable.mission_memory, "Memory", "", "Memorize the tiles", 3, "30", "90"));
        missions.add(new MissionModel(R.drawable.mission_typing, "Typing", "", "Type a phrase", 3, "30", "80"));
        missions.add(new MissionModel(R.drawable.mission_shake, "Shake", "", "Shake your phone", 3, "80", "20"));
        missions.add(new MissionModel(R.drawable.mission_squat, "Squat", "", "Do squats", 3, "100", "20"));
        missions.add(new MissionModel(R.drawable.mission_step, "Step", "", "Walk a few steps", 3, "90", "20"));

        MissionAdapter missionAdapter = new MissionAdapter();
        // -1 means no row is checked yet; btnNext shows only once a mission is chosen.
        missionAdapter.selectedPosition = -1;
        missionAdapter.context = this;
        missionAdapter.items = missions;
        // Positions index missions directly, and items is this same list, so a row's position
        // always names the mission shown in it.
        missionAdapter.listener = new MissionAdapter.OnItemCLick() {
            @Override
            public void onItemClick(int position) {
                missionName = missions.get(position).getMissionName();
                repeatTime = missions.get(position).getRepeatTime();
                binding.btnNext.setVisibility(View.VISIBLE);
                // The dialog opens on every tap, including a repeat tap on the same row.
                showMissionDialog(missions.get(position));
            }
        };
        binding.rvMission.setAdapter(missionAdapter);

        binding.btnNext.setOnClickListener(view -> {
            // Extras go out under the same keys they came in with, so the next screen reads them
            // exactly as this one did.
            startActivity(new Intent(WakeupMissionActivity.this, SelectWallpaperActivity.class)
                    .putExtra("selectedTime", selectedTime)
                    .putExtra("selectedSound", selectedSound)
                    .putExtra("soundType", soundType)
                    .putExtra("isVibrate", isVibrate)
                    .putExtra("missionName", missionName)
                    .putExtra("repeatTime", repeatTime)
            );
            finish();
        });
    }

    /**
     * Shows what the chosen mission trains: its energy boost and brain stimulation.
     */
    public final void showMissionDialog(MissionModel mission) {
        Dialog dialog = new Dialog(this, 2132018477);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // theme's frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogWakeupMissionBinding dialogBinding = DialogWakeupMissionBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.ivImageView.setImageResource(mission.getMissionImg());
        dialogBinding.tvTitle.setText(mission.getMissionShortName());
        // A value such as "40" sets the bar to 40 on its scale; a string that is not an integer
        // makes parseInt throw NumberFormatException.
        dialogBinding.seekEnergy.setProgress(Integer.parseInt(mission.getEnergyBoost()));
        dialogBinding.seekBrain.setProgress(Integer.parseInt(mission.getBrainSimulation()));
        // Save only closes the dialog: the choice was already stored when the row was tapped.
        dialogBinding.btnSave.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
