package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFinishSetupBinding implements ViewBinding {
  private final RelativeLayout rootView_;

  /**
   * Root must be non-null, because getRoot is declared non-null and returns it as given.
   */
  public ActivityFinishSetupBinding(final RelativeLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView_;
  }
}
