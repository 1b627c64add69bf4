/*
 * Inflates the memory mission's ring-time layout and binds seven views under a RelativeLayout
 * root: a card, a progress bar, a RecyclerView and four text views. inflate searches each id in
 * turn, writing it to id before the search. On the first null it breaks out of the labeled block,
 * so the one throw after the block can name that view. The views are then held in final fields for
 * the life of the binding.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorvirio.sleepwell.R;

/**
 * Views of the memory mission at ring time (activity_preview_memory).
 */
public final class ActivityPreviewMemoryBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * cardRoot is a child card found by id, a different object from rootView, which getRoot
     * returns.
     */
    public final MaterialCardView cardRoot;
    public final LinearProgressIndicator progressBar;
    /**
     * Bound as found; this binding sets no adapter or layout manager on it.
     */
    public final RecyclerView rvList;
    public final AppCompatTextView tvExitPreview;
    public final AppCompatTextView tvRepeatTime;
    public final AppCompatTextView tvTimer;
    public final AppCompatTextView tvWrong;

    /**
     * Parameters follow the lookup order in inflate. The four text views share a type, so their
     * order must be kept by hand.
     */
    public ActivityPreviewMemoryBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardRoot,
            @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rvList,
            @NonNull AppCompatTextView tvExitPreview, @NonNull AppCompatTextView tvRepeatTime,
            @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvWrong) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.tvExitPreview = tvExitPreview;
        this.tvRepeatTime = tvRepeatTime;
        this.tvTimer = tvTimer;
        this.tvWrong = tvWrong;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToRoot is false and there is no parent, so the returned root must still be added
        // to a window or parent.
        View root = inflater.inflate(R.layout.activity_preview_memory, null, false);
        int id;
        // One exit for every failure: break missingId jumps past the return straight to the throw.
        missingId:
        {
            // If cardRoot is absent, the break happens with id still equal to R.id.cardRoot, and
            // no later view is searched.
            id = R.id.cardRoot;
            MaterialCardView cardRoot = ViewBindings.findChildViewById(root, id);
            if (cardRoot == null) break missingId;
            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break missingId;
            id = R.id.rvList;
            // The generic result is cast to RecyclerView at this assignment, so a view of the
            // wrong type fails here with ClassCastException.
            RecyclerView rvList = ViewBindings.findChildViewById(root, id);
            if (rvList == null) break missingId;
            id = R.id.tvExitPreview;
            AppCompatTextView tvExitPreview = ViewBindings.findChildViewById(root, id);
            if (tvExitPreview == null) break missingId;
            id = R.id.tvRepeatTime;
            AppCompatTextView tvRepeatTime = ViewBindings.findChildViewById(root, id);
            if (tvRepeatTime == null) break missingId;
            id = R.id.tvTimer;
            AppCompatTextView tvTimer = ViewBindings.findChildViewById(root, id);
            if (tvTimer == null) break missingId;
            id = R.id.tvWrong;
            AppCompatTextView tvWrong = ViewBindings.findChildViewById(root, id);
            if (tvWrong == null) break missingId;
            // Only reached once all seven lookups are non-null.
            return new ActivityPreviewMemoryBinding((RelativeLayout) root, cardRoot, progressBar, rvList,
                    tvExitPreview, tvRepeatTime, tvTimer, tvWrong);
        }
        // For example, with only tvWrong absent, the checks reach the last break with id equal to
        // R.id.tvWrong, and getResourceName gives a name ending in id/tvWrong.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
