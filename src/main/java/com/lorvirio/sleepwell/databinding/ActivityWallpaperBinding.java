/*
 * inflate builds activity_wallpaper, finds the back card and the wallpaper list by ID, and wraps
 * them with the root. The first one missing ends inflate with a NullPointerException naming it.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityWallpaperBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView ivBack;
    public final RecyclerView rvWallpaper;

    public ActivityWallpaperBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack,
            @NonNull RecyclerView rvWallpaper) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvWallpaper = rvWallpaper;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater attaches nothing and ignores the root's XML layout
        // parameters, so the caller attaches getRoot.
        View root = inflater.inflate(R.layout.activity_wallpaper, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            // ivBack is checked before rvWallpaper, so if both are absent only ivBack is reported.
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rvWallpaper;
            RecyclerView rvWallpaper = ViewBindings.findChildViewById(root, id);
            if (rvWallpaper == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityWallpaperBinding((RelativeLayout) root, ivBack, rvWallpaper);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
