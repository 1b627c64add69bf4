/*
 * Click listener for the bed reminder card that opens the bedtime dialog. It inflates the dialog
 * layout and looks up its save button, close button, time picker and title by id. The first one
 * missing is named in a NullPointerException. When all are present it seeds the picker from
 * goBedTime in 12-hour mode and resets selectedBedTime. It then wires the close, time-change and
 * save listeners before showing the dialog.
 */
package com.lorvirio.sleepwell.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

import java.util.Calendar;

class SleepFragment$2 implements View.OnClickListener {
    public final SleepFragment fragment;

    public SleepFragment$2(SleepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SleepFragment fragment = this.fragment;
        @SuppressLint({"NonConstantResourceId", "InflateParams"}) Dialog dialog = new Dialog(fragment.requireContext(), R.style.AlertDialogStyle);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view1 = fragment.getLayoutInflater().inflate(R.layout.dialog_sleepsound_time, null, false);
        // id always holds the id being checked, so after a failed lookup the exception message
        // names the view that was missing.
        int id = R.id.btnSave;
        MaterialCardView btnSave = (MaterialCardView) ViewBindings.findChildViewById(view1, id);
        if (btnSave != null) {
            id = R.id.ivClose;
            MaterialCardView ivClose = (MaterialCardView) ViewBindings.findChildViewById(view1, id);
            if (ivClose != null) {
                id = R.id.timePicker;
                TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(view1, id);
                if (timePicker != null) {
                    id = R.id.tvTitle;
                    // The title is only checked for presence; it is not kept or changed.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view1, id) != null) {
                        dialog.setContentView((RelativeLayout) view1);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(fragment.goBedTime);
                        // The picker holds only hour and minute; SleepFragment$11 takes the date
                        // part from goBedTime when the time changes.
                        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                        timePicker.setMinute(calendar.get(Calendar.MINUTE));
                        timePicker.setIs24HourView(false);
                        ivClose.setOnClickListener(new SleepFragment$10(dialog));
                        // Save keeps the shown time when the picker is not moved; the listener is
                        // set after setHour and setMinute, so seeding the picker does not touch it.
                        fragment.selectedBedTime = fragment.goBedTime;
                        timePicker.setOnTimeChangedListener(new SleepFragment$11(fragment));
                        btnSave.setOnClickListener(new SleepFragment$12(fragment, dialog));
                        dialog.show();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
    }
}
