/*
 * Wraps the feel item's root RelativeLayout, the only view kept, and returns it unchanged from
 * getRoot.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFeelBinding implements ViewBinding {
  private final RelativeLayout rootView_;

  public ItemFeelBinding(final RelativeLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView_;
  }
}
