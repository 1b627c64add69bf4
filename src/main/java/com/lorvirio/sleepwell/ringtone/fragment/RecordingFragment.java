/*
 * Lists recorded alarm sounds and lets the user record new ones and delete old ones. On view
 * creation it scans the recording folder under Const.alarmDirectory for files ending in mp3 and
 * shows them, or an empty-state layout when there are none. Tapping the record card asks for
 * microphone and storage permissions, or media-audio access from API 33 on, and opens a
 * RecordingSheet once all are granted. A tap on a row deletes that recording from disk and from
 * the list. The recording flag, output file, recorder and timer are public so that
 * RecordingPermissionListener can run a recording session through them.
 */
package com.lorvirio.sleepwell.ringtone.fragment;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.FragmentRecordingBinding;
import com.lorvirio.sleepwell.ringtone.adapter.AlarmyRingtoneAdapter;
import com.lorvirio.sleepwell.ringtone.model.AlarmRingtoneModel;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordingFragment extends Fragment {
    /**
     * Used below API 33, where storage access needs the read and write storage permissions.
     */
    public final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * Used from API 33 on, where READ_MEDIA_AUDIO takes the place of the storage permissions.
     */
    public final String[] audioPermissions = {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO};
    public FragmentRecordingBinding binding;
    public ArrayList ringtones;
    /**
     * Set by RecordingPermissionListener while the recorder runs; its timer checks it before
     * stopping at the time limit.
     */
    public boolean recording = false;
    public AlarmyRingtoneAdapter adapter;
    public File outputFile;
    public MediaRecorder recorder;
    public CountDownTimer timer;

    /**
     * Children are deleted first because a directory must be empty before it can be deleted.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) for (File child : file.listFiles()) deleteRecursively(child);
        file.delete();
    }

    /**
     * At least one recording shows the list; an empty list shows the empty-state layout instead.
     */
    public void updateEmptyView() {
        if (ringtones.size() > 0) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new list on each call, so the adapter is rebuilt after it; a missing folder makes
     * listFiles return null and leaves the list empty.
     */
    public void loadRecordings() {
        ringtones = new ArrayList<>();
        File directory = new File(Const.alarmDirectory, Const.recordingFolder);
        File[] files = directory.listFiles();
        if (files != null) {
            for (File f : files) {
                // The whole path is matched by its suffix, so any name ending in mp3 counts, with
                // or without a dot.
                if (f.getPath().endsWith("mp3")) {
                    // The file name becomes the title and the full path is kept as the file field,
                    // which the delete callback reads later.
                    ringtones.add(new AlarmRingtoneModel(f.getName(), "Recorded", f.getPath(),false, false));
                }
            }
        }
        setupAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is checked in turn and id holds the last one looked up, so the
        // exception below names the first missing view.
        View view = getLayoutInflater().inflate(2131558658, null, false);
        int id = R.id.cardRecordNew;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.relNoData;
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.rvRecording;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tvTitle;
                    // The title view only has to exist; it is not kept in the binding.
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new FragmentRecordingBinding(root, cardView, linearLayout, recyclerView);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadRecordings();
        binding.cardView.setOnClickListener(v -> {
            // API 33 moved media access to per-type permissions, so each branch asks for a
            // different set.
            if (Build.VERSION.SDK_INT < 33) {
                Dexter.withContext(requireContext())
                        .withPermissions(storagePermissions)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                    RecordingSheet sheet = new RecordingSheet(RecordingFragment.this);
                                    sheet.show(getChildFragmentManager(), sheet.getTag());
                                }
                                // Checked apart from the grant result, so a permanently denied
                                // permission shows a toast asking the user to allow it.
                                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                    Toast.makeText(requireActivity(), "Please Allow permision", Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
                                // Continues the request without showing a rationale first.
                                permissionToken.continuePermissionRequest();
                            }
                        }).withErrorListener(error -> Toast.makeText(requireActivity(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                        .onSameThread()
                        .check();
            } else {
                // Same flow as above, with the media-audio permission set.
                Dexter.withContext(requireContext())
                        .withPermissions(audioPermissions)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                    RecordingSheet sheet = new RecordingSheet(RecordingFragment.this);
                                    sheet.show(getChildFragmentManager(), sheet.getTag());
                                }
                                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                    Toast.makeText(requireActivity(), "Please Allow permision", Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }
                        }).withErrorListener(error -> Toast.makeText(requireActivity(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                        .onSameThread()
                        .check();
            }
        });
    }

    public void setupAdapter() {
        try {
            adapter = new AlarmyRingtoneAdapter(binding.getRoot().getContext(), ringtones, new AlarmyRingtoneAdapter.OnItemCLick() {
                @Override
                public void onItemClick(int selectedPos) {
                    // A tap on any row deletes it: the tapped position picks the entry, its file
                    // is deleted, then the entry is removed. If the file is already gone, nothing
                    // changes.
                    File file = new File(((AlarmRingtoneModel) ringtones.get(selectedPos)).getToneFilePath());
                    if (file.exists()) {
                        deleteRecursively(file);
                        ringtones.remove(selectedPos);
                        // Every row is rebound because positions after the removed one shift; the
                        // empty view is updated in case this was the last recording.
                        adapter.notifyDataSetChanged();
                        updateEmptyView();
                    }
                }
            });
            binding.recyclerView.setAdapter(adapter);
            // Any exception during setup is swallowed, and the list keeps its previous adapter.
            updateEmptyView();
        } catch (Exception e) {
        }
    }
}
