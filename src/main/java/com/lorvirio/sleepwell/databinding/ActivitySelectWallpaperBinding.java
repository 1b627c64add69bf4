/*
 * inflate builds activity_select_wallpaper, finds the Next card and then the wallpaper
 * RecyclerView by ID, and passes both with the root to the constructor. A null lookup jumps past
 * the return to a NullPointerException that names the missing ID.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * Binding for wallpaper selection: the Next card and the wallpaper grid under one root.
 */
public final class ActivitySelectWallpaperBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnNext;
    public final RecyclerView rvWallpaper;

    public ActivitySelectWallpaperBinding (@NonNull RelativeLayout rootView,
                                            @NonNull MaterialCardView btnNext, @NonNull RecyclerView rvWallpaper) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.rvWallpaper = rvWallpaper;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached and the root's XML layout parameters are dropped.
        // The caller attaches getRoot.
        View root = inflater.inflate(R.layout.activity_select_wallpaper, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            id = R.id.btnNext;
            MaterialCardView btnNext = ViewBindings.findChildViewById(root, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.rvWallpaper;
            RecyclerView rvWallpaper = ViewBindings.findChildViewById(root, id);
            if (rvWallpaper == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivitySelectWallpaperBinding((RelativeLayout) root, btnNext, rvWallpaper);
        }
        // For a missing rvWallpaper the message names rvWallpaper, since btnNext was already found
        // and id had moved on.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
