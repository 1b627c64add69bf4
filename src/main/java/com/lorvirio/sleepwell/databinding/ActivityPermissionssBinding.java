/*
 * Wraps the single RelativeLayout passed to the constructor and returns it from getRoot. It
 * exposes no child views.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPermissionssBinding implements ViewBinding {
  private final RelativeLayout rootView_;

  public ActivityPermissionssBinding(final RelativeLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView_;
  }
}
