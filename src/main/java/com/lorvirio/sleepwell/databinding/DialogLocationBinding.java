/*
 * Declares for the data binding library the typed fields of dialog_location: two cards, a
 * RecyclerView and a title text view. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_location, and returns the binding the library
 * creates for that layout, cast to this type. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnSave;

  @NonNull
  public final MaterialCardView ivClose;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   * DialogLocationBindingImpl passes 0.
   */
  public DialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnSave, MaterialCardView ivClose, RecyclerView rvLocation,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.rvLocation = rvLocation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the dialog_location root comes back unattached.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, null, false, component);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated tree is added to parent. Either way, getRoot on the
    // result is the dialog_location root.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, parent, attachToParent, component);
  }

  public static DialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from dialog_location instead of inflating a new one.
    return (DialogLocationBinding)bind(component, view, R.layout.dialog_location);
  }
}
