/*
 * Data-binding class for the dialog_theme layout that exposes its title, close card, light and
 * dark option cards with their images, and save card as final fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. When no component is passed, DataBindingUtil's default component is used.
 * DialogThemeBindingImpl supplies the views through the constructor.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogThemeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnSave;

  @NonNull
  public final MaterialCardView ivClose;

  @NonNull
  public final AppCompatImageView ivDark;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final MaterialCardView relDark;

  @NonNull
  public final MaterialCardView relLight;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnSave, MaterialCardView ivClose, AppCompatImageView ivDark,
      AppCompatImageView ivLight, MaterialCardView relDark, MaterialCardView relLight,
      AppCompatTextView tvTitle) {
    // The base class keeps the component and root; _localFieldCount is how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.ivDark = ivDark;
    this.ivLight = ivLight;
    this.relDark = relDark;
    this.relLight = relLight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; this goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_theme and returns the binding registered for it;
    // attachToRoot decides whether root receives the view.
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, null, false, component);
  }

  public static DialogThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_theme layout.
    return (DialogThemeBinding)bind(component, view, R.layout.dialog_theme);
  }
}
