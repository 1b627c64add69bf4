/*
 * Opens the mission mute limit picker when its card is tapped. It builds the list of counts and
 * inflates a dialog, then reloads the stored value into missionMuteTimeLimit. Three helpers share
 * the dialog: DismissAlarmActivity$5 closes it, DismissAlarmActivity$6 records a tapped row, and
 * DismissAlarmActivity$7 saves. Unlike the other two pickers, this save also queues a database
 * write, so a chosen count ends up in both preferences and the alarm table.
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

class DismissAlarmActivity$4 implements View.OnClickListener {
    public final DismissAlarmActivity activity;


    public DismissAlarmActivity$4(DismissAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ArrayList Arr = new ArrayList();
        // The default "2 times" from loadMuteTimeLimit is in this list at position 2, and position
        // 0 gives "Unlimited".
        Arr.addAll(Arrays.asList(new String[]{"Unlimited", "1 times", "2 times", "3 times", "5 times", "10 times"}));
        DismissAlarmActivity owner = this.activity;
        Dialog dialog = new Dialog(owner, 2132018477);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogSnoozeLimitBinding dialogSnoozeLimitBinding = DialogSnoozeLimitBinding.inflate(this.activity.getLayoutInflater());
        dialog.setContentView(dialogSnoozeLimitBinding.getRoot());
        // Reloading first resets any choice tapped in a dialog that was closed without saving.
        this.activity.loadMuteTimeLimit();
        dialogSnoozeLimitBinding.ivClose.setOnClickListener(new DismissAlarmActivity$5(dialog));
        SnoozeLimitAdapter snoozeLimitAdapter = new SnoozeLimitAdapter(this.activity, Arr, new DismissAlarmActivity$6(this.activity, Arr));
        dialogSnoozeLimitBinding.tvTitle.setText(2131952379);
        snoozeLimitAdapter.setSelectedItem(this.activity.missionMuteTimeLimit);
        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this.activity, MaterialDividerItemDecoration.VERTICAL);
        int px = (int) this.activity.getResources().getDimension(2131165797);
        materialDividerItemDecoration.setDividerInsetEnd(px);
        materialDividerItemDecoration.setDividerColor(this.activity.getColor(2131100586));
        materialDividerItemDecoration.setLastItemDecorated(false);
        dialogSnoozeLimitBinding.rvSnooze.addItemDecoration(materialDividerItemDecoration);
        dialogSnoozeLimitBinding.rvSnooze.setAdapter(snoozeLimitAdapter);
        dialogSnoozeLimitBinding.btnSave.setOnClickListener(new DismissAlarmActivity$7(this.activity, dialog));
        dialog.show();
    }
}
