/*
 * Concrete binding for the rating dialog layout, with no variables or expressions to evaluate.
 * Construction collects the views into an array via mapBindings, indexed by the static ID table,
 * and hands them to the superclass. It then tags the root and marks everything dirty. The dirty
 * flag starts at -1, and executeBindings is the only method here that clears it, so
 * hasPendingBindings is true from construction until the first binding pass.
 */
package com.lorvirio.sleepwell.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public class DialogRatingBindingImpl extends DialogRatingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
        // No observable objects are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public DialogRatingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the array size: the root plus the four IDs registered in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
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

    private DialogRatingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots follow sViewsWithIds: 4 is btnSubmit, 2 is ivClose, 3 is the rating bar and 1 is
        // the title. Reordering either side without the other would hand views to the wrong fields
        // or fail the casts.
        super(dataBindingComponent, view, 0, (MaterialCardView) objArr[4], (MaterialCardView) objArr[2], (RatingBar) objArr[3], (AppCompatTextView) objArr[1]);
        this.mboundView0 = (MaterialCardView) objArr[0];
        // Clears the layout tag on the root card before setRootTag stores this binding on the
        // view, so the view can later be traced back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and requests a rebind, which schedules a binding pass whose
        // executeBindings clears the flag again.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }
}
