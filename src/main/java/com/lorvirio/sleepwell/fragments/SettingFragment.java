/*
 * Inflates the fragment_setting layout and returns it; no views are looked up and no listeners or
 * data are attached here.
 */
package com.lorvirio.sleepwell.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvirio.sleepwell.R;

public class SettingFragment extends Fragment {

    public SettingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager adds the view.
        View view=inflater.inflate(R.layout.fragment_setting, container, false);

        return  view;
    }
}
