package com.lorvirio.sleepwell.ringtone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvirio.sleepwell.databinding.DialogRecordBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ViewClickListener;

/**
 * Record sheet opened from the Recorded tab's card: its button starts a microphone recording and,
 * pressed again, stops it and reloads the fragment's list (RecordToggleListener).
 */
public class RecordingSheet extends BottomSheetDialogFragment {
    public final RecordingFragment fragment;

    public RecordingSheet(RecordingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogRecordBinding binding = DialogRecordBinding.inflate(inflater);
        // Every new sheet starts out not recording.
        fragment.recording = false;
        // Kind 18 dismisses the dialog it is given.
        binding.ivClose.setOnClickListener(new ViewClickListener(requireDialog(), 18));
        binding.btnStart.setOnClickListener(new RecordToggleListener(fragment, binding, requireDialog()));
        return binding.getRoot();
    }
}
