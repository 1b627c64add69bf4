/*
 * Inflates fragment_guide against an optional parent without attaching it, then looks up four
 * views by id. If one is absent, it throws a NullPointerException naming the first id not found.
 * The bottom container must be present but is not kept, so only the image and the two texts become
 * fields. getRoot returns the RelativeLayout root.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;

public final class FragmentGuideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    
    @NonNull
    public final AppCompatImageView ivVector;
        
    @NonNull
    public final AppCompatTextView tvDesc;
        
    @NonNull
    public final AppCompatTextView tvTitle;
        
    public FragmentGuideBinding(
        @NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView ivVector,
        @NonNull AppCompatTextView tvDesc,
        @NonNull AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivVector = ivVector;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only shapes layout params; the caller adds the view.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        int id;
        missingId: {
            // Checked first and discarded afterwards: a layout without bottom fails even though no
            // field refers to it.
            id = R.id.bottom;
            LinearLayoutCompat bottom = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (bottom == null) {
                break missingId;
            }
            id = R.id.ivVector;
            AppCompatImageView ivVector = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivVector == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            // A root that is not a RelativeLayout throws ClassCastException here.
            return new FragmentGuideBinding((RelativeLayout) root, ivVector, tvDesc, tvTitle);
        }
        // id still holds the last id tried, which is the one that failed; the String shares its
        // name with the label, which lives in a separate namespace.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
