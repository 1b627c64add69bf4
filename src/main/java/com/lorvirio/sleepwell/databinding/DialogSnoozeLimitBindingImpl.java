/*
 * Concrete binding for the snooze limit layout, with no bound variables or expressions. The
 * constructor gets a six-slot view array from mapBindings, with the root card at slot 0 and the
 * five registered IDs at slots 1 to 5. It hands the views to the superclass, tags the root with
 * this binding and calls invalidateAll. executeBindings then only resets the dirty flag, so a
 * binding pass does no work on the views themselves.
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

public class DialogSnoozeLimitBindingImpl extends DialogSnoozeLimitBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports true before any binding pass has run.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final MaterialCardView mboundView0;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public DialogSnoozeLimitBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots: the root plus the five IDs from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private DialogSnoozeLimitBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots follow the table below: 5 is btnSave, 2 ivClose, 4 rvSnooze, 3 tvDesc and 1
        // tvTitle. Change both together, or a view lands in the wrong field or fails its cast.
        super(dataBindingComponent, view, 0, (MaterialCardView) objArr[5], (MaterialCardView) objArr[2], (RecyclerView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1]);
        this.mboundView0 = (MaterialCardView) objArr[0];
        // Clears the root card's layout tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // This static block runs at class load, before any constructor reads the table through
        // mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.rvSnooze, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
}
