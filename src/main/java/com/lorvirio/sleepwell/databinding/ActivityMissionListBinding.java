/*
 * Gives callers typed access to the mission list screen: seven mission cards, eight mission icons
 * and a back card under a RelativeLayout root. Besides storing the constructor's arguments, it
 * exposes five of the icons a second time under selection names. Code that marks a choice and code
 * that draws the list therefore touch the same objects. Only the constructor creates an instance;
 * nothing here inflates or searches the layout.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the mission list: one card per mission and the icon that marks the chosen one.
 * MissionListClickListener names the icons memorySelected, typingSelected, mathsSelected,
 * shakeSelected and squatSelected: these are the same views as ivMemory, ivTyping, ivMath,
 * ivShake and ivSquat. The layout has no "no mission" card, so noMissionSelected stays null.
 */
public final class ActivityMissionListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardMath;
    public final MaterialCardView cardMemory;
    public final MaterialCardView cardPhoto;
    public final MaterialCardView cardQrBarcode;
    public final MaterialCardView cardShake;
    public final MaterialCardView cardSquat;
    public final MaterialCardView cardTyping;
    public final MaterialCardView ivBack;
    public final AppCompatImageView ivMath;
    public final AppCompatImageView ivMemory;
    public final AppCompatImageView ivPhoto;
    public final AppCompatImageView ivQrBarcode;
    public final AppCompatImageView ivShake;
    public final AppCompatImageView ivSquat;
    public final AppCompatImageView ivStep;
    public final AppCompatImageView ivTyping;
    /**
     * These five fields are filled from the constructor's parameters rather than read back from
     * the iv fields, so they hold the same objects whatever order the assignments run in. ivPhoto,
     * ivQrBarcode and ivStep get no second name.
     */
    public final AppCompatImageView memorySelected;
    public final AppCompatImageView typingSelected;
    public final AppCompatImageView mathsSelected;
    public final AppCompatImageView shakeSelected;
    public final AppCompatImageView squatSelected;
    /**
     * A final field with an initializer cannot be assigned again in the constructor, so its value
     * is fixed for the object's life. Any caller that dereferences it without a null check gets a
     * NullPointerException.
     */
    public final AppCompatImageView noMissionSelected = null;

    /**
     * Takes the root plus sixteen views: eight cards including ivBack, then eight icons. The five
     * aliases are derived from these, so they need no parameters of their own.
     */
    public ActivityMissionListBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardMath,
                                      @NonNull MaterialCardView cardMemory, @NonNull MaterialCardView cardPhoto,
                                      @NonNull MaterialCardView cardQrBarcode, @NonNull MaterialCardView cardShake,
                                      @NonNull MaterialCardView cardSquat, @NonNull MaterialCardView cardTyping,
                                      @NonNull MaterialCardView ivBack, @NonNull AppCompatImageView ivMath,
                                      @NonNull AppCompatImageView ivMemory, @NonNull AppCompatImageView ivPhoto,
                                      @NonNull AppCompatImageView ivQrBarcode, @NonNull AppCompatImageView ivShake,
                                      @NonNull AppCompatImageView ivSquat, @NonNull AppCompatImageView ivStep,
                                      @NonNull AppCompatImageView ivTyping) {
        this.rootView = rootView;
        this.cardMath = cardMath;
        this.cardMemory = cardMemory;
        this.cardPhoto = cardPhoto;
        this.cardQrBarcode = cardQrBarcode;
        this.cardShake = cardShake;
        this.cardSquat = cardSquat;
        this.cardTyping = cardTyping;
        this.ivBack = ivBack;
        this.ivMath = ivMath;
        this.ivMemory = ivMemory;
        this.ivPhoto = ivPhoto;
        this.ivQrBarcode = ivQrBarcode;
        this.ivShake = ivShake;
        this.ivSquat = ivSquat;
        this.ivStep = ivStep;
        this.ivTyping = ivTyping;
        // Because both fields point at one view, a visibility or tint change made through
        // memorySelected is also seen through ivMemory.
        this.memorySelected = ivMemory;
        this.typingSelected = ivTyping;
        this.mathsSelected = ivMath;
        this.shakeSelected = ivShake;
        this.squatSelected = ivSquat;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
