/*
 * Shows the second guide page on the shared guide layout, setting its own fixed title, description
 * and image once the view exists.
 */
package com.lorvirio.sleepwell.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.FragmentGuideBinding;

public class GuideFragment2 extends Fragment {

    public FragmentGuideBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGuideBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The embedded \n breaks decide where each line splits, and the picture comes from the
        // slide_2 drawable.
        binding.tvTitle.setText("Instantly Wake Up Brain \n With Scientifically Sounds");
        binding.tvDesc.setText("Experience the power of \n science-backed sounds to \n jolt your brain.");
        binding.ivVector.setImageResource(R.drawable.slide_2);
    }
}
