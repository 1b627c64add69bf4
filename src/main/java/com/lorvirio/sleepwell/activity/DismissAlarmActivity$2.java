/*
 * Opens the dismiss-time picker when its card is tapped. It builds a fixed list of labels and
 * inflates a dialog, then reloads the stored value into the activity. Three helpers share the
 * dialog: DismissAlarmActivity$11 closes it, DismissAlarmActivity$12 records a tapped row, and
 * DismissAlarmActivity$13 saves. The state they share between the tap and the save is the
 * activity's dismissAlarmTime field.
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

class DismissAlarmActivity$2 implements View.OnClickListener {
    public final DismissAlarmActivity activity;


    public DismissAlarmActivity$2(DismissAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ArrayList Arr = new ArrayList();
        // The labels are stored and shown word for word, so the preference holds the label text
        // itself, such as "5 minutes".
        Arr.addAll(Arrays.asList(new String[]{"Off", "1 minute", "5 minutes", "10 minutes", "20 minutes", "25 minutes",
                "30 minutes"}));
        DismissAlarmActivity owner = this.activity;
        Dialog dialog = new Dialog(owner, 2132018477);
        // Clearing the window background to transparent leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogSnoozeLimitBinding dialogSnoozeLimitBinding = DialogSnoozeLimitBinding.inflate(this.activity.getLayoutInflater());
        dialog.setContentView(dialogSnoozeLimitBinding.getRoot());
        // The reload runs before setSelectedItem. It discards a choice tapped in an earlier dialog
        // that was closed without saving, so the highlighted row matches the stored value.
        this.activity.loadDismissAlarmTime();
        dialogSnoozeLimitBinding.ivClose.setOnClickListener(new DismissAlarmActivity$11(dialog));
        SnoozeLimitAdapter snoozeLimitAdapter = new SnoozeLimitAdapter(this.activity, Arr, new DismissAlarmActivity$12(this.activity, Arr));
        dialogSnoozeLimitBinding.tvTitle.setText(2131952238);
        // The stored label "Off" is also the first entry, so a fresh install highlights position
        // 0.
        snoozeLimitAdapter.setSelectedItem(this.activity.dismissAlarmTime);
        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this.activity, MaterialDividerItemDecoration.VERTICAL);
        int px = (int) this.activity.getResources().getDimension(2131165797);
        materialDividerItemDecoration.setDividerInsetEnd(px);
        materialDividerItemDecoration.setDividerColor(this.activity.getColor(2131100586));
        materialDividerItemDecoration.setLastItemDecorated(false);
        dialogSnoozeLimitBinding.rvSnooze.addItemDecoration(materialDividerItemDecoration);
        dialogSnoozeLimitBinding.rvSnooze.setAdapter(snoozeLimitAdapter);
        dialogSnoozeLimitBinding.btnSave.setOnClickListener(new DismissAlarmActivity$13(this.activity, dialog));
        dialog.show();
    }
}
