/*
 * Holds direct references to the views of the main screen so callers reach them without repeated
 * id lookups. The constructor stores each argument once in a final field, and getRoot hands back
 * the layout root. Only the constructor creates an instance, so every view must already be found
 * and passed in the constructor's order. Nothing here checks for null: the @NonNull marks are
 * hints for tools, not runtime checks.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the main screen (activity_main): the tab cards and icons, the add and settings
 * cards, the native ad slot and the pager. MainActivity looks the views up and builds it by hand.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot; it is the view that, once attached,
     * contains all the others.
     */
    private final RelativeLayout rootView;
    public final MaterialCardView cardAddNew;
    public final MaterialCardView cardSettings;
    /**
     * Each cardtab card is paired by name with a tab icon below, for example cardtabAlarm with
     * tabAlarm; the card and its icon are separate view objects.
     */
    public final MaterialCardView cardtabAlarm;
    public final MaterialCardView cardtabMorning;
    public final MaterialCardView cardtabSettings;
    public final MaterialCardView cardtabSleep;
    public final AppCompatImageView ivAddNew;
    public final TemplateView myTemplate;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final AppCompatImageView tabAlarm;
    public final AppCompatImageView tabMorning;
    public final AppCompatImageView tabSettings;
    public final AppCompatImageView tabSleep;
    public final AppCompatTextView tvTitle;
    public final ViewPager2 viewPager;

    /**
     * Arguments follow the field order. Swapping two arguments of the same type, such as two of
     * the six cards, still compiles but binds the wrong view to each field.
     */
    public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardAddNew,
                               @NonNull MaterialCardView cardSettings, @NonNull MaterialCardView cardtabAlarm,
                               @NonNull MaterialCardView cardtabMorning, @NonNull MaterialCardView cardtabSettings,
                               @NonNull MaterialCardView cardtabSleep, @NonNull AppCompatImageView ivAddNew,
                               @NonNull TemplateView myTemplate, @NonNull ShimmerFrameLayout shimmerViewContainer,
                               @NonNull AppCompatImageView tabAlarm, @NonNull AppCompatImageView tabMorning,
                               @NonNull AppCompatImageView tabSettings, @NonNull AppCompatImageView tabSleep,
                               @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cardAddNew = cardAddNew;
        this.cardSettings = cardSettings;
        this.cardtabAlarm = cardtabAlarm;
        this.cardtabMorning = cardtabMorning;
        this.cardtabSettings = cardtabSettings;
        this.cardtabSleep = cardtabSleep;
        this.ivAddNew = ivAddNew;
        this.myTemplate = myTemplate;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabAlarm = tabAlarm;
        this.tabMorning = tabMorning;
        this.tabSettings = tabSettings;
        this.tabSleep = tabSleep;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Returns RelativeLayout, the narrower type the ViewBinding contract allows, so callers need
     * no cast to use layout-specific methods.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
