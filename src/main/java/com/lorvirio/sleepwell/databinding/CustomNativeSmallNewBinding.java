/*
 * Wraps a RelativeLayout root passed to the constructor and returns it unchanged from getRoot. It
 * has no child fields.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomNativeSmallNewBinding implements ViewBinding {
  private final RelativeLayout rootView_;

  public CustomNativeSmallNewBinding(final RelativeLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView_;
  }
}
