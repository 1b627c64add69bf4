/*
 * Shows a fixed, built-in list of alarm tones through AlarmyRingtoneAdapter, with a tap callback
 * that does nothing. onCreateView inflates the layout and wraps it and its list view in a binding,
 * failing at once if the list view is missing. onViewCreated then builds the tone list and only
 * afterwards attaches the adapter, so setupList relies on both earlier steps having run.
 */
package com.lorvirio.sleepwell.ringtone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.FragmentAlarmyRingtoneBinding;
import com.lorvirio.sleepwell.ringtone.adapter.AlarmyRingtoneAdapter;
import com.lorvirio.sleepwell.ringtone.model.AlarmRingtoneModel;

import java.util.ArrayList;

public class AlarmyRingtoneFragment extends Fragment {

    public FragmentAlarmyRingtoneBinding binding;
    /**
     * Raw list of AlarmRingtoneModel entries, made in onViewCreated and null before it.
     */
    public ArrayList ringtones;

    /**
     * Must run after onCreateView has set binding and after ringtones is filled; any exception
     * while attaching the adapter is swallowed and the list stays empty.
     */
    public void setupList() {
        try {
            binding.recyclerView.setAdapter(new AlarmyRingtoneAdapter(binding.getRoot().getContext(), ringtones, new AlarmyRingtoneAdapter.OnItemCLick() {
                @Override
                public void onItemClick(int selectedPos) {

                }
            }));
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout parameters are not applied; the
        // root must be a RelativeLayout or the cast below throws.
        View view = getLayoutInflater().inflate(2131558648, null, false);
        int id = R.id.rvAlarmList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            // Names the missing view by its resource name, so a layout mismatch shows which ID to
            // check.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        RelativeLayout root = (RelativeLayout) view;
        binding = new FragmentAlarmyRingtoneBinding(root, recyclerView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load Ringtones
        ringtones = new ArrayList<>();
        // Entries with a true last argument have empty second and third fields, and the entries
        // after each of them carry a matching group label in the second field, for example Happy
        // clap, Picnic and Sunshine after Cheerful. Silent has no file name and no group.
        ringtones.add(new AlarmRingtoneModel("Silent", "silent", "", false, false));
        ringtones.add(new AlarmRingtoneModel("Cheerful", "", "", false, true));
        ringtones.add(new AlarmRingtoneModel("Happy clap", "Cheerful", "happy_claps", false, false));
        ringtones.add(new AlarmRingtoneModel("Picnic", "Cheerful", "picnic", false, false));
        ringtones.add(new AlarmRingtoneModel("Sunshine", "Cheerful", "sunshine", false, false));
        ringtones.add(new AlarmRingtoneModel("Calm", "", "", false, true));
        ringtones.add(new AlarmRingtoneModel("Morning park", "Calm", "morning_park", false, false));
        ringtones.add(new AlarmRingtoneModel("Awakening", "Calm", "awakening", false, false));
        ringtones.add(new AlarmRingtoneModel("Alarm Bell", "", "", false, true));
        ringtones.add(new AlarmRingtoneModel("Siren", "AlarmBell", "siren", false, false));
        ringtones.add(new AlarmRingtoneModel("Beep", "AlarmBell", "beep", false, false));
        ringtones.add(new AlarmRingtoneModel("Noise", "AlarmBell", "noise", false, false));
        ringtones.add(new AlarmRingtoneModel("Orkney", "AlarmBell", "orkney", false, false));
        ringtones.add(new AlarmRingtoneModel("Analog alarm", "AlarmBell", "analog_alarm", false, false));
        ringtones.add(new AlarmRingtoneModel("Fire alarm", "AlarmBell", "fire_alarm", false, false));
        ringtones.add(new AlarmRingtoneModel("Rooster", "AlarmBell", "rooster", false, false));
        ringtones.add(new AlarmRingtoneModel("Digital alarm", "AlarmBell", "digital_alarm", false, false));
        ringtones.add(new AlarmRingtoneModel("Loud", "", "", false, true));
        ringtones.add(new AlarmRingtoneModel("Loud Ringtone 1", "Loud", "loud1", false, false));
        ringtones.add(new AlarmRingtoneModel("Loud Ringtone 2", "Loud", "loud2", false, false));
        ringtones.add(new AlarmRingtoneModel("Loud Ringtone 3", "Loud", "loud3", false, false));
        ringtones.add(new AlarmRingtoneModel("Loud Ringtone 4", "Loud", "loud4", false, false));
        ringtones.add(new AlarmRingtoneModel("Loud Ringtone 5", "Loud", "loud5", false, false));
        ringtones.add(new AlarmRingtoneModel("Loud Ringtone 6", "Loud", "loud6", false, false));
        ringtones.add(new AlarmRingtoneModel("Loud Ringtone 7", "Loud", "loud7", false, false));
        ringtones.add(new AlarmRingtoneModel("Loud Ringtone 8", "Loud", "loud8", false, false));
        // The adapter is attached only now, after every entry has been added.
        setupList();
    }
}
