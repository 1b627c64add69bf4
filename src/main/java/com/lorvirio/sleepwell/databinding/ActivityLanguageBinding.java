/*
 * inflate builds activity_language and resolves the language list, the shimmer placeholder, the ad
 * template and the back card by ID, in the order the constructor takes them. It then wraps them
 * with the root, and the fields expose them afterwards. A null from any lookup skips the rest and
 * throws with that view's resource name.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityLanguageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView ivBack;
    public final RecyclerView listLanguages;
    public final TemplateView myTemplate;
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Parameter order differs from field order: listLanguages, shimmerViewContainer, myTemplate, then
     * ivBack. Callers must follow the parameters.
     */
    public ActivityLanguageBinding (@NonNull RelativeLayout rootView, @NonNull RecyclerView listLanguages,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TemplateView myTemplate, @NonNull MaterialCardView ivBack) {
        // Assignments run in field order, not parameter order. Each field is matched by name, so
        // ivBack still receives the last argument.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.listLanguages = listLanguages;
        this.myTemplate = myTemplate;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means nothing is attached and the root's XML layout parameters are
        // dropped. The caller attaches getRoot.
        View root = inflater.inflate(R.layout.activity_language, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            // Lookups follow constructor order, so a layout missing both listLanguages and ivBack
            // reports listLanguages.
            id = R.id.listLanguages;
            RecyclerView listLanguages = ViewBindings.findChildViewById(root, id);
            if (listLanguages == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(root, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(root, id);
            if (myTemplate == null) {
                break missingId;
            }
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingId;
            }
            // The four child parameter types all differ, so passing them in field order would not
            // compile. The root cast throws ClassCastException if the root is not a
            // RelativeLayout.
            return new ActivityLanguageBinding((RelativeLayout) root, listLanguages, shimmerViewContainer, myTemplate, ivBack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
