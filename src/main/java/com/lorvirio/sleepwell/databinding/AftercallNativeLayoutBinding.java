/*
 * Wraps the FrameLayout root handed to the constructor and returns it from getRoot. It exposes no
 * child views.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AftercallNativeLayoutBinding implements ViewBinding {
  private final FrameLayout rootView_;

  public AftercallNativeLayoutBinding(final FrameLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView_;
  }
}
