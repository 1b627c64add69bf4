/*
 * Wraps the ads dialog's root LinearLayout, the only view kept, and returns it unchanged from
 * getRoot.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShowadsDialogBinding implements ViewBinding {
  private final LinearLayout rootView_;

  public ShowadsDialogBinding(final LinearLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView_;
  }
}
