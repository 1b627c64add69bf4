/*
 * Lists the tones held in App.instance.ringtones with the same adapter as the built-in list and a
 * tap callback that does nothing. onCreateView wraps the inflated layout and its list view in a
 * binding, and onViewCreated attaches the adapter.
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

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.FragmentDeviceRingtoneBinding;
import com.lorvirio.sleepwell.ringtone.adapter.AlarmyRingtoneAdapter;

public class DeviceRingtoneFragment extends Fragment {

    public FragmentDeviceRingtoneBinding binding;

    /**
     * The shared list is passed as is, so the adapter shows what App.instance holds now; any
     * exception, such as requireContext failing while detached, is swallowed and leaves the list
     * empty.
     */
    public void setupList() {
        try {
            binding.recyclerView.setAdapter(new AlarmyRingtoneAdapter(requireContext(), App.instance.ringtones, new AlarmyRingtoneAdapter.OnItemCLick() {
                @Override
                public void onItemClick(int selectedPos) {

                }
            }));
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558650, null, false);
        int id = R.id.rvRingtones;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        RelativeLayout root = (RelativeLayout) view;
        binding = new FragmentDeviceRingtoneBinding(root, recyclerView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }
}
