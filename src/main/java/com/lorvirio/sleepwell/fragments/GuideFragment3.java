/*
 * Shows the third guide page: it inflates the shared guide layout, then puts this slide's fixed
 * title, description and image into it.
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

public class GuideFragment3 extends Fragment {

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
        // Line splits are set by the \n breaks in the strings, including the one inside
        // "snore-proof", and the image is the slide_3 drawable.
        binding.tvTitle.setText("No More Snoring Missions \n to Break Your Slumber");
        binding.tvDesc.setText("End the snoring battles and reclaim \n your peaceful sleep with our snore-\nproof alarm system.");
        binding.ivVector.setImageResource(R.drawable.slide_3);
    }
}
