/*
 * Wraps the inflated activity_finish_setup tree. Its root RelativeLayout is the only view exposed,
 * and it is stored by the constructor for getRoot.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvirio.sleepwell.R;

public final class ActivityFinishSetupBinding implements ViewBinding {
  private final RelativeLayout rootView_;

  public ActivityFinishSetupBinding(final RelativeLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView_;
  }

  public static @NonNull ActivityFinishSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is looked up, so the only failure is a ClassCastException when the layout root is
    // not a RelativeLayout.
    return new ActivityFinishSetupBinding((RelativeLayout) inflater.inflate(R.layout.activity_finish_setup, null, false));
  }
}
