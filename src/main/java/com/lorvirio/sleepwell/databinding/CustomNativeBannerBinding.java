/*
 * Holds a ConstraintLayout root set by the constructor and returned by getRoot. No child views are
 * exposed.
 */
package com.lorvirio.sleepwell.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomNativeBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView_;

  public CustomNativeBannerBinding(final ConstraintLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView_;
  }
}
