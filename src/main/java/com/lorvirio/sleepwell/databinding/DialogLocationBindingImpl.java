/*
 * Binding for dialog_location. mapBindings walks the view tree into a five-slot array, and the
 * private constructor hands the slots to the base class fields. No variables or observable fields
 * are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.lorvirio.sleepwell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public class DialogLocationBindingImpl extends DialogLocationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view ID to its slot in the bindings array. Slot 0 holds the root and is read as
    // mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.rvLocation, 3);
    sViewsWithIds.put(R.id.btnSave, 4);
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public DialogLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the base constructor's parameters: bindings[4] is btnSave, [2]
    // ivClose, [3] rvLocation and [1] tvTitle, per the map above.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[4]
        , (MaterialCardView) bindings[2]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // The root's layout tag is cleared after mapping. setRootTag then stores this binding on the
    // root so a later bind can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 marks a rebind as pending. After construction, hasPendingBindings returns
        // true until executeBindings resets the flag to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable is not stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
