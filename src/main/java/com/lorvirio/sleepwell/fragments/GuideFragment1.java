/*
 * Shows the first guide page: it inflates the shared guide layout through its binding, then fills
 * the title, description and image with fixed content for this slide.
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

public class GuideFragment1 extends Fragment {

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
        // The \n breaks in both strings fix the line splits here rather than leaving them to the
        // view's wrapping, and the picture is the slide_1 drawable.
        binding.tvTitle.setText("Only Alarm Listed in \n Medical Journals");
        binding.tvDesc.setText("Scientifically proven to gently \n awaken, promoting healthier sleep \n patterns and better mornings.");
        binding.ivVector.setImageResource(R.drawable.slide_1);
    }
}
