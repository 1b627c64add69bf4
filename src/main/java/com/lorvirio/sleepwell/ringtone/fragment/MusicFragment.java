/*
 * Lists the audio tracks the user picked, from the ringtone table, and lets the user add or delete
 * them. The Room LiveData from getAll drives the screen: each emission replaces ringtones and
 * rebuilds the adapter through setupList. Both the picker result in onActivityResult and the
 * delete callback only write to the database on the disk executor, and the observer then redraws.
 * onCreateView must run first, since the observer and the card's click listener both use binding.
 */
package com.lorvirio.sleepwell.ringtone.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.FragmentMusicBinding;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.ringtone.adapter.AlarmyRingtoneAdapter;
import com.lorvirio.sleepwell.ringtone.model.AlarmRingtoneModel;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

/**
 * "My Music": audio files picked from the device, kept as "Music" rows of AlarmRingtoneModel. The
 * card adds one, a row's delete icon removes it from the list (the file stays).
 */
public class MusicFragment extends Fragment {

    public FragmentMusicBinding binding;
    /**
     * Raw list of AlarmRingtoneModel rows, replaced by a fresh copy on each emission rather than
     * edited in place.
     */
    public ArrayList ringtones = new ArrayList<>();

    /**
     * Any exception while building the adapter is swallowed and leaves the list without one.
     */
    public void setupList() {
        try {
            DatabaseClient database = DatabaseClient.getInstance(requireContext());
            // A new adapter follows every reassignment of ringtones, so the position it reports
            // indexes the same list that this callback reads.
            binding.recyclerView.setAdapter(new AlarmyRingtoneAdapter(requireContext(), ringtones, new AlarmyRingtoneAdapter.OnItemCLick() {
                @Override
                public void onItemClick(int selectedPos) {
                    AlarmRingtoneModel model = (AlarmRingtoneModel) ringtones.get(selectedPos);
                    AppExecutors.getInstance().diskIO.execute(() -> database.database.alarmRingtoneDao().delete(model));
                }
            }));
            // Only one of the two is shown: an empty list shows the relNoData layout instead of
            // the list.
            binding.linearLayout.setVisibility(ringtones.isEmpty() ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(ringtones.isEmpty() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_music, null, false);
        // id always holds the view being looked up, so the exception names the first missing one;
        // with relNoData absent, the message names relNoData, not rvMusic.
        int id = R.id.cardMusicNew;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.relNoData;
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.rvMusic;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The cast requires the layout's root to be a RelativeLayout.
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new FragmentMusicBinding(root, cardView, linearLayout, recyclerView);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every change of the saved tracks rebuilds the list.
        DatabaseClient.getInstance(requireContext()).database.alarmRingtoneDao().getAll().observe(getViewLifecycleOwner(), list -> {
            // Copied into a new ArrayList, so the adapter gets its own list.
            ringtones = new ArrayList<>(list);
            setupList();
        });
        // The device's audio picker; the chosen track comes back in onActivityResult.
        binding.cardView.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI), 1001));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used in onViewCreated; a cancelled pick or one with no URI
        // adds nothing.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The track's title from the media store, else the last part of its uri.
            String name = uri.getLastPathSegment();
            // try-with-resources closes the cursor; a null cursor, no row or a null title keeps
            // the fallback name.
            try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.TITLE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = cursor.getString(0);
                }
            }
            // The row keeps the URI as a string under the "Music" category, with both flags
            // starting false.
            AlarmRingtoneModel model = new AlarmRingtoneModel(name, "Music", uri.toString(), false, false);
            DatabaseClient database = DatabaseClient.getInstance(requireContext());
            // Written on the disk executor, off the main thread; the observer then redraws the
            // list.
            AppExecutors.getInstance().diskIO.execute(() -> database.database.alarmRingtoneDao().addIfMissing(model));
        }
    }
}
