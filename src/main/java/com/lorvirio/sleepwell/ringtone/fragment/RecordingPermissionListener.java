/*
 * Starts a microphone recording for RecordingFragment once its permissions are granted, and
 * updates a record dialog's views while it runs. On success it marks the fragment as recording,
 * creates the recording folder if needed, prepares a MediaRecorder that writes to a time-stamped
 * file there and starts a one-minute countdown showing elapsed time. The recorder, output file and
 * timer are stored on the fragment, so the code that stops the recording works through those
 * fields.
 */
package com.lorvirio.sleepwell.ringtone.fragment;

import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.databinding.DialogRecordBinding;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

class RecordingPermissionListener implements MultiplePermissionsListener {
    public final RecordingFragment fragment;
    public final DialogRecordBinding dialogBinding;

    public RecordingPermissionListener(RecordingFragment fragment, DialogRecordBinding dialogBinding) {
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            fragment.recording = true;
            dialogBinding.tvFirst.setText(fragment.getText(2131952395));
            dialogBinding.tvFirst.setCompoundDrawablesWithIntrinsicBounds(2131231524, 0, 0, 0);
            // mkdirs also creates any missing parent folders.
            if (!new File(Const.alarmDirectory, Const.recordingFolder).exists()) {
                new File(Const.alarmDirectory, Const.recordingFolder).mkdirs();
            }
            // Names follow Audio-ddMM_HHmmss.mp3: day and month, then the time to the second, with
            // no year.
            fragment.outputFile = new File(new File(Const.alarmDirectory, Const.recordingFolder) + "/Audio-" + new SimpleDateFormat("ddMM_HHmmss").format(new Date()) + ".mp3");
            fragment.recorder = new MediaRecorder();
            fragment.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The container is 3GPP with AMR narrowband audio while the name ends in .mp3;
            // loadRecordings finds files by that suffix.
            fragment.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            fragment.recorder.setOutputFile(fragment.outputFile.getAbsolutePath());
            fragment.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            try {
                // If prepare fails, the recorder is released, the flag is reset and no timer
                // starts.
                fragment.recorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                fragment.recorder.release();
                fragment.recording = false;
                return;
            }
            fragment.recorder.start();
            // Set Timer
            fragment.timer = new CountDownTimer(60 * 1000, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows elapsed time as mm:ss: with 45,000 ms left, 15,000 ms have passed,
                    // which shows 00:15.
                    dialogBinding.tvSecond.setText(String.format(Locale.getDefault(), "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(60 * 1000 - millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(60 * 1000 - millisUntilFinished) % 60));
                }
                @Override
                public void onFinish() {
                    // At the limit the record button's own stop path saves the recording.
                    if (fragment.recording && fragment.timer == this) {
                        dialogBinding.btnStart.performClick();
                    }
                    Toast.makeText(fragment.binding.getRoot().getContext(), "Recording stopped", Toast.LENGTH_SHORT).show();
                }
            }.start();
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(fragment.requireActivity(), "Please Allow permision", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Continues the request without showing a rationale.
        permissionToken.continuePermissionRequest();
    }
}
