/*
 * Inflates activity_splash and keeps its root ConstraintLayout as the only view exposed, returned
 * by getRoot.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvirio.sleepwell.R;

public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView_;

  public ActivitySplashBinding(final ConstraintLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView_;
  }

  public static @NonNull ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is looked up, so the cast to ConstraintLayout is the only check. A different root
    // type throws ClassCastException.
    return new ActivitySplashBinding((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
  }
}
