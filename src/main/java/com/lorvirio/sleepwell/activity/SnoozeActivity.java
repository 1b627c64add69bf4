/*
 * Edits an alarm's snooze settings, taking the model as JSON under "alarmModel" and handing it
 * back the same way with RESULT_OK when the user leaves. onCreate decodes the model, fills the
 * limit and interval texts, and wires the switch and the two cards. updateSnoozeViews dims and
 * disables the cards while snooze is off. showOptionDialog lists the choices, preselects the
 * model's current value, and writes a choice into the model and its text view only on Save. The
 * decoded alarm field is the state every listener shares, so it must be set before any of them
 * runs.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;
import com.lorvirio.sleepwell.databinding.ActivitySnoozeBinding;
import com.lorvirio.sleepwell.databinding.DialogSnoozeLimitBinding;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class SnoozeActivity extends AppCompatActivity {
    public ActivitySnoozeBinding binding;
    public AlarmModel alarm;
    public static final int ZERO = 0;

    /**
     * Sends back the model under the same key it arrived with, so the caller can decode it the
     * same way. The back arrow also ends here, so every edit is returned; this screen has no
     * cancel path.
     */
    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        Gson gson = new Gson();
        String alarmJson = gson.toJson(alarm);
        resultIntent.putExtra("alarmModel", alarmJson);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivitySnoozeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The caller must supply the extra. Gson returns null for a null string, and the reads of
        // alarm below would then throw.
        Type selectedobjectType = new TypeToken<AlarmModel>() {}.getType();
        Gson gson = new Gson();
        alarm = gson.fromJson(getIntent().getStringExtra("alarmModel"), selectedobjectType);
        binding.ivBack.setOnClickListener(v -> onBackPressed());


        binding.tvLimit.setText(alarm.getSnoozeLimit());
        binding.tvIntervalTime.setText(alarm.getSnoozeInterval());
        // Runs before the switch gets its listener, so the cards start in the state that matches
        // the stored flag. The setChecked call below fires nothing, because no listener is
        // attached yet.
        updateSnoozeViews();
        binding.swSnooze.setChecked(alarm.isSnoozeOn());
        binding.swSnooze.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writes the flag into the model at once, so the JSON returned on back carries it;
                // then re-applies the card state.
                alarm.setSnoozeOn(b);
                updateSnoozeViews();
            }
        });

        binding.cardLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> limitArrayList = new ArrayList<>();
                // Rebuilt on each tap. The array order is the row order in the dialog, and the
                // adapter's selection is drawn from these entries.
                String[] limitArray = {"Unlimited", "1 times", "2 times", "3 times", "5 times", "10 times"};
                limitArrayList.addAll(Arrays.asList(limitArray));
                showOptionDialog(SnoozeActivity.this, "limit", limitArrayList);
            }
        });

        binding.cardInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> intervalArrayList = new ArrayList<>();
                String[] intervalArray = {"1 minutes","5 minutes","10 minutes","15 minutes","20 minutes","25 minutes","30 minutes"};
                intervalArrayList.addAll(Arrays.asList(intervalArray));
                showOptionDialog(SnoozeActivity.this, "interval", intervalArrayList);
            }
        });
    }

    /**
     * Off means both cards are at half opacity and not clickable, so neither dialog can open while
     * snooze is off; on restores full opacity and clicks.
     */
    public final void updateSnoozeViews() {
        if (alarm.isSnoozeOn()) {
            binding.cardLimit.setAlpha(1f);
            binding.cardInterval.setAlpha(1f);
            binding.cardLimit.setEnabled(true);
            binding.cardInterval.setEnabled(true);
        } else {
            binding.cardLimit.setAlpha(0.5f);
            binding.cardInterval.setAlpha(0.5f);
            binding.cardLimit.setEnabled(false);
            binding.cardInterval.setEnabled(false);
        }
    }

    /**
     * Static, so every view and model access goes through the activity parameter. The type picks
     * the title, the preselection and the fields Save writes. Any value other than "limit" or
     * "interval" keeps the default title and selection, and Save then only dismisses.
     */
    public static void showOptionDialog(SnoozeActivity activity, String type, ArrayList<String> arrayList) {
        Dialog dialog = new Dialog(activity, 2132018477);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // dialog's default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DialogSnoozeLimitBinding bindingDialog = DialogSnoozeLimitBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(bindingDialog.getRoot());

        bindingDialog.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        SnoozeLimitAdapter adapter = new SnoozeLimitAdapter(activity, arrayList, new SnoozeLimitAdapter.OnItemCLick() {
            @Override
            public void onItemClick(int position) {
                // A tap only moves the adapter's selection. Save writes it into alarm, so closing
                // with ivClose leaves the model as it was.
            }
        });

        if (type.equals("limit")) {

            bindingDialog.tvTitle.setText(2131952380);
            // Preselects the row matching the model's current limit, so the stored value is marked
            // when the dialog opens.
            adapter.setSelectedItem(activity.alarm.getSnoozeLimit());

        } else if (type.equals("interval")) {
            bindingDialog.tvTitle.setText(2131952379);
            adapter.setSelectedItem(activity.alarm.getSnoozeInterval());
        }

        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(activity, RecyclerView.VERTICAL);
        dividerItemDecoration.setDividerInsetEnd((int) activity.getResources().getDimension(2131165797));
        dividerItemDecoration.setDividerColor(activity.getColor(2131100586));
        // Dividers are inset at the end and left off after the last row.
        dividerItemDecoration.setLastItemDecorated(false);
        bindingDialog.rvSnooze.addItemDecoration(dividerItemDecoration);
        bindingDialog.rvSnooze.setAdapter(adapter);

        bindingDialog.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("limit")) {
                    activity.alarm.setSnoozeLimit(adapter.selectedItem);
                    // The snooze count is set to the same value as the limit, so the two match
                    // after each Save.
                    activity.alarm.setSnoozeCount(adapter.selectedItem);
                    // Reads the value back from the model rather than the adapter, so the text
                    // shows what the model now holds.
                    activity.binding.tvLimit.setText(activity.alarm.getSnoozeLimit());
                } else if (type.equals("interval")) {
                    activity.alarm.setSnoozeInterval(adapter.selectedItem);
                    activity.binding.tvIntervalTime.setText(activity.alarm.getSnoozeInterval());
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
