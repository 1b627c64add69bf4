package com.lorvirio.sleepwell.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView_;

  /**
   * Root must be non-null; getRoot is declared non-null and returns this ConstraintLayout.
   */
  public ActivitySplashBinding(final ConstraintLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView_;
  }
}
