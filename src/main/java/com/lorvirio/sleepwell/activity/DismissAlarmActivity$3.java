/*
 * Opens the mission time limit picker when its card is tapped. It builds the list of labels and
 * inflates a dialog, then reloads the stored value into missionTimeLimit. Three helpers share the
 * dialog: DismissAlarmActivity$8 closes it, DismissAlarmActivity$9 records a tapped row, and
 * DismissAlarmActivity$10 saves. The value only reaches preferences when Save is pressed; closing
 * leaves the field changed until the next open reloads it.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;
import com.lorvirio.sleepwell.databinding.DialogSnoozeLimitBinding;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;

class DismissAlarmActivity$3 implements View.OnClickListener {
    public final DismissAlarmActivity activity;


    public DismissAlarmActivity$3(DismissAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ArrayList Arr = new ArrayList();
        // Example: tapping position 2 makes DismissAlarmActivity$9 set missionTimeLimit to "20
        // seconds". Save then writes that text.
        Arr.addAll(Arrays.asList(new String[]{"10 seconds", "15 seconds", "20 seconds", "30 seconds", "40 seconds",
                "50 seconds", "60 seconds"}));
        DismissAlarmActivity owner = this.activity;
        Dialog dialog = new Dialog(owner, 2132018477);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogSnoozeLimitBinding dialogSnoozeLimitBinding = DialogSnoozeLimitBinding.inflate(this.activity.getLayoutInflater());
        dialog.setContentView(dialogSnoozeLimitBinding.getRoot());
        // The reload must come before setSelectedItem, so that an unsaved tap from a closed dialog
        // is not shown as selected.
        this.activity.loadMissionTimeLimit();
        dialogSnoozeLimitBinding.ivClose.setOnClickListener(new DismissAlarmActivity$8(dialog));
        SnoozeLimitAdapter snoozeLimitAdapter = new SnoozeLimitAdapter(this.activity, Arr, new DismissAlarmActivity$9(this.activity, Arr));
        dialogSnoozeLimitBinding.tvTitle.setText(2131952379);
        // The adapter is given the label text, not an index, to mark the current row.
        snoozeLimitAdapter.setSelectedItem(this.activity.missionTimeLimit);
        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this.activity, MaterialDividerItemDecoration.VERTICAL);
        int px = (int) this.activity.getResources().getDimension(2131165797);
        materialDividerItemDecoration.setDividerInsetEnd(px);
        materialDividerItemDecoration.setDividerColor(this.activity.getColor(2131100586));
        materialDividerItemDecoration.setLastItemDecorated(false);
        dialogSnoozeLimitBinding.rvSnooze.addItemDecoration(materialDividerItemDecoration);
        dialogSnoozeLimitBinding.rvSnooze.setAdapter(snoozeLimitAdapter);
        dialogSnoozeLimitBinding.btnSave.setOnClickListener(new DismissAlarmActivity$10(this.activity, dialog));
        dialog.show();
    }
}
