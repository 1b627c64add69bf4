/*
 * Click listener for the sound timer card that opens a list dialog of six timer labels from 5 to
 * 30 minutes. The adapter is given the current sleepSoundTimer as its selected item. Tapping a row
 * only copies that label into sleepSoundTimer through SleepFragment$8. Save through
 * SleepFragment$9 shows and stores it, while the close button through SleepFragment$7 just
 * dismisses.
 */
package com.lorvirio.sleepwell.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;
import com.lorvirio.sleepwell.databinding.DialogSnoozeLimitBinding;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;

class SleepFragment$3 implements View.OnClickListener {
    public final SleepFragment fragment;

    public SleepFragment$3(SleepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<String> strings = new ArrayList<>();
        // The labels are both the shown text and the stored value, and SleepFragment$8 indexes
        // this same list by the tapped position.
        strings.addAll(Arrays.asList("5 minutes", "10 minutes", "15 minutes", "20 minutes", "25 minutes", "30 minutes"));
        SleepFragment fragment = this.fragment;
        Dialog dialog = new Dialog(fragment.requireContext(), R.style.AlertDialogStyle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogSnoozeLimitBinding binding = DialogSnoozeLimitBinding.inflate(fragment.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new SleepFragment$7(dialog));
        SnoozeLimitAdapter snoozeLimitAdapter = new SnoozeLimitAdapter(fragment.requireContext(), strings, new SleepFragment$8(fragment, strings));
        // The title is set in code to the sleep sound timer string, replacing whatever the snooze
        // limit layout defines.
        binding.tvTitle.setText(R.string.sleep_sound_timer);
        snoozeLimitAdapter.setSelectedItem(fragment.sleepSoundTimer);
        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(fragment.requireContext(), LinearLayoutManager.VERTICAL);
        // The divider is inset at its end by the dim_16dp dimension, drawn in sky_blue, and left
        // off after the last row.
        materialDividerItemDecoration.setDividerInsetEnd((int) fragment.getResources().getDimension(R.dimen.dim_16dp));
        materialDividerItemDecoration.setDividerColor(fragment.requireContext().getColor(R.color.sky_blue));
        materialDividerItemDecoration.setLastItemDecorated(false);
        binding.rvSnooze.addItemDecoration(materialDividerItemDecoration);
        binding.rvSnooze.setAdapter(snoozeLimitAdapter);
        binding.btnSave.setOnClickListener(new SleepFragment$9(fragment, dialog));
        dialog.show();
    }
}
