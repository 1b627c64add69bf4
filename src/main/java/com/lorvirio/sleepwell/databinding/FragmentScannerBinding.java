/*
 * Holds the code scanner layout: a CoordinatorLayout root that contains a camera PreviewView.
 * inflate inflates the layout against the given parent, optionally adds it to that parent, and
 * then finds the preview by id. It returns a binding over both views, or throws an exception
 * naming the id if the preview is missing.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;

/**
 * Views of the code scanner (fragment_scanner): the camera preview in a container that also holds its snackbars.
 */
public final class FragmentScannerBinding implements ViewBinding {
    public final CoordinatorLayout container;
    public final PreviewView previewView;

    public FragmentScannerBinding(@NonNull CoordinatorLayout container, @NonNull PreviewView previewView) {
        this.container = container;
        this.previewView = previewView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // The root is the container field itself, so getRoot and container refer to the same view.
        return container;
    }

    @NonNull
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root's layout_ attributes produce params for that
        // parent, without adding the root to it yet.
        View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
        if (attachToParent) {
            // The root is added here only when asked, so the caller chooses between attaching now
            // and attaching later.
            parent.addView(root);
        }
        int id;
        // If the preview lookup returns null, the break skips the return and reaches the throw,
        // with id still holding R.id.previewView.
        missingId:
        {
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(root, id);
            if (previewView == null) break missingId;
            // The cast requires the layout's top element to be a CoordinatorLayout, otherwise
            // ClassCastException is thrown.
            return new FragmentScannerBinding((CoordinatorLayout) root, previewView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
