/*
 * Inflates the typing mission's ring-time layout and binds an edit text, a progress bar and three
 * text views. inflate searches each id in order and breaks out of a labeled block on the first
 * absent view, so a single throw can name it. On success it returns from inside the block. Unlike
 * the other bindings here, the root is held in a public field, so callers can reach it directly as
 * well as through getRoot.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorvirio.sleepwell.R;

/**
 * Views of the typing mission at ring time (activity_preview_typing).
 */
public final class ActivityPreviewTypingBinding implements ViewBinding {
    /**
     * Public and final: callers may read it directly, and it is the same object getRoot returns.
     */
    public final RelativeLayout rootLayout;
    /**
     * The only editable view in this binding.
     */
    public final AppCompatEditText edtSentence;
    public final LinearProgressIndicator progressBar;
    public final AppCompatTextView tvExitPreview;
    public final AppCompatTextView tvRepeatTime;
    public final AppCompatTextView tvSentence;

    public ActivityPreviewTypingBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatEditText edtSentence, @NonNull LinearProgressIndicator progressBar,
            @NonNull AppCompatTextView tvExitPreview, @NonNull AppCompatTextView tvRepeatTime,
            @NonNull AppCompatTextView tvSentence) {
        this.rootLayout = rootLayout;
        this.edtSentence = edtSentence;
        this.progressBar = progressBar;
        this.tvExitPreview = tvExitPreview;
        this.tvRepeatTime = tvRepeatTime;
        this.tvSentence = tvSentence;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPreviewTypingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the layout root comes back detached and its layout
        // params are not resolved.
        View root = inflater.inflate(R.layout.activity_preview_typing, null, false);
        int id;
        // break missingId leaves this block for the throw; the return inside is the only other way
        // out.
        missingId:
        {
            // If edtSentence is absent, id stays R.id.edtSentence and the remaining four views are
            // not searched.
            id = R.id.edtSentence;
            AppCompatEditText edtSentence = ViewBindings.findChildViewById(root, id);
            if (edtSentence == null) break missingId;
            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break missingId;
            id = R.id.tvExitPreview;
            AppCompatTextView tvExitPreview = ViewBindings.findChildViewById(root, id);
            if (tvExitPreview == null) break missingId;
            id = R.id.tvRepeatTime;
            AppCompatTextView tvRepeatTime = ViewBindings.findChildViewById(root, id);
            if (tvRepeatTime == null) break missingId;
            id = R.id.tvSentence;
            AppCompatTextView tvSentence = ViewBindings.findChildViewById(root, id);
            if (tvSentence == null) break missingId;
            // All five lookups succeeded. The root is cast to RelativeLayout, which fails with
            // ClassCastException if the layout's top element has another type.
            return new ActivityPreviewTypingBinding((RelativeLayout) root, edtSentence, progressBar,
                    tvExitPreview, tvRepeatTime, tvSentence);
        }
        // Uses whichever id was set last, for example R.id.tvSentence when only the sentence label
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
