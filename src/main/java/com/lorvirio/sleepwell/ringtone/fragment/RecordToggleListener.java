/*
 * Toggles voice recording from the record dialog, using the fragment's recording flag to decide
 * whether a click starts or stops. When the flag is false, the click only starts a Dexter
 * permission check and hands the result to RecordingPermissionListener. When the flag is true, it
 * resets the label, stops and releases the fragment's MediaRecorder, cancels its timer, reloads
 * the recordings and closes the dialog. The flag, recorder and timer live on RecordingFragment,
 * which RecordingPermissionListener also receives.
 */
package com.lorvirio.sleepwell.ringtone.fragment;

import android.app.Dialog;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogRecordBinding;
import com.karumi.dexter.Dexter;

import unnamed.PermissionErrorLogger;

public final class RecordToggleListener implements View.OnClickListener {

    public final RecordingFragment fragment;
    public final DialogRecordBinding binding;
    public final Dialog dialog;

    public RecordToggleListener(RecordingFragment fragment, DialogRecordBinding binding, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RecordingFragment fragment = this.fragment;

        // The same control acts as start while the flag is false and as stop while it is true, so
        // the flag must stay in step with the recorder.
        if (!fragment.recording) {
            // API level 33 and above asks for the fragment's audioPermissions array; lower levels
            // ask for its storagePermissions array.
            String[] permissions = Build.VERSION.SDK_INT >= 33
                    ? fragment.audioPermissions
                    : fragment.storagePermissions;

            // This click only requests permissions. Recording starts in RecordingPermissionListener
            // once the result arrives.
            Dexter.withActivity(fragment.requireActivity())
                    .withPermissions(permissions)
                    .withListener(new RecordingPermissionListener(fragment, binding))
                    .withErrorListener(new PermissionErrorLogger(4))
                    .onSameThread()
                    .check();

        } else {

            // The flag is cleared first, so the next click goes back to the permission branch. The
            // label text and left drawable are reset from fixed resource ids, and 0 in the other
            // drawable slots means no drawable there.
            fragment.recording = false;
            binding.tvFirst.setText(fragment.getText(2131952392));
            binding.tvFirst.setCompoundDrawablesWithIntrinsicBounds(2131231523, 0, 0, 0);

            MediaRecorder recorder = fragment.recorder;
            if (recorder != null) {
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    // Stopping fails when no audio was captured yet; the recorder is still released.
                }
                // Release and clearing the field run whether or not stop threw, so this branch
                // never leaves a released recorder on the fragment.
                fragment.recorder.release();
                fragment.recorder = null;

                // The timer is cancelled and the list reloaded only when a recorder existed; with
                // a null recorder, only the flag, label and dialog change.
                CountDownTimer timer = fragment.timer;
                if (timer != null) {
                    timer.cancel();
                }

                fragment.loadRecordings();
            }

            // Only the stop path closes the dialog; the start path leaves it open.
            dialog.dismiss();
        }
    }
}
