/*
 * Concrete binding for the repeat dialog, with no variables or expressions. Its constructor asks
 * mapBindings for an 18-slot array, with the root at slot 0 and the seventeen IDs from
 * sViewsWithIds at slots 1 to 17. It passes those slots to the superclass in its alphabetical
 * parameter order, tags the root with this binding and marks everything dirty. executeBindings
 * only clears the dirty flag, which starts at -1, so hasPendingBindings stays true until the first
 * binding pass.
 */
package com.lorvirio.sleepwell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public class DialogRepeatBindingImpl extends DialogRepeatBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a binding pass is pending. invalidateAll sets it to 1 and executeBindings
     * resets it to 0, both under the instance lock.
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
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public DialogRepeatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 is the 17 registered IDs plus the root in slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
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

    private DialogRepeatBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast picks the slot assigned in sViewsWithIds, for example 14 for ivFriday and 13
        // for relFriday. The slot numbers follow layout order while the arguments are
        // alphabetical, so the indexes jump about.
        super(dataBindingComponent, view, 0, (MaterialCardView) objArr[17], (MaterialCardView) objArr[2], (AppCompatImageView) objArr[14], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[16], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[12], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[10], (MaterialCardView) objArr[13], (MaterialCardView) objArr[5], (MaterialCardView) objArr[15], (MaterialCardView) objArr[3], (MaterialCardView) objArr[11], (MaterialCardView) objArr[7], (MaterialCardView) objArr[9], (AppCompatTextView) objArr[1]);
        this.mboundView0 = (MaterialCardView) objArr[0];
        // The root card's layout tag is cleared so that setRootTag can attach this binding to the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        // Days are registered Sunday to Saturday, card then image, so each day's card sits at an
        // odd slot and its image at the next even one, for example Monday at 5 and 6.
        sViewsWithIds.put(R.id.relSunday, 3);
        sViewsWithIds.put(R.id.ivSunday, 4);
        sViewsWithIds.put(R.id.relMonday, 5);
        sViewsWithIds.put(R.id.ivMonday, 6);
        sViewsWithIds.put(R.id.relTuesday, 7);
        sViewsWithIds.put(R.id.ivTuesday, 8);
        sViewsWithIds.put(R.id.relWednesday, 9);
        sViewsWithIds.put(R.id.ivWednesday, 10);
        sViewsWithIds.put(R.id.relThursday, 11);
        sViewsWithIds.put(R.id.ivThursday, 12);
        sViewsWithIds.put(R.id.relFriday, 13);
        sViewsWithIds.put(R.id.ivFriday, 14);
        sViewsWithIds.put(R.id.relSaturday, 15);
        sViewsWithIds.put(R.id.ivSaturday, 16);
        // btnSave comes last in layout order, taking slot 17.
        sViewsWithIds.put(R.id.btnSave, 17);
    }
}
