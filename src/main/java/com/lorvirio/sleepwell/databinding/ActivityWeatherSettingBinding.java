/*
 * Holds the weather settings views: a back card, Celsius and Fahrenheit cards each with an
 * indicator image, and a location card with its text. inflate inflates the layout with no parent
 * and passes it to bind. bind looks up the seven children in a fixed order. It returns a binding
 * over the RelativeLayout root, or throws an exception naming the first id not found. bind can
 * also be called directly on a tree built elsewhere.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * Views of the weather settings screen (activity_weather_setting): the two unit cards with their
 * indicators and the location card.
 */
public final class ActivityWeatherSettingBinding implements ViewBinding {
    /**
     * Each field is assigned once by the constructor and documented as never null.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView cardCelsius;
    @NonNull
    public final MaterialCardView cardFahrenheit;
    @NonNull
    public final MaterialCardView cardLocation;
    @NonNull
    public final MaterialCardView ivBack;
    /**
     * ivCelsius and ivFahrenheit are separate images, so the caller updates both to show which
     * unit is chosen; this class does not keep them in step.
     */
    @NonNull
    public final AppCompatImageView ivCelsius;
    @NonNull
    public final AppCompatImageView ivFahrenheit;
    @NonNull
    public final AppCompatTextView tvLocation;

    /**
     * Stores each reference unchanged, in the order bind finds them. No argument is checked.
     */
    public ActivityWeatherSettingBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardCelsius, @NonNull MaterialCardView cardFahrenheit, @NonNull MaterialCardView cardLocation, @NonNull MaterialCardView ivBack, @NonNull AppCompatImageView ivCelsius, @NonNull AppCompatImageView ivFahrenheit, @NonNull AppCompatTextView tvLocation) {
        this.rootView = rootView;
        this.cardCelsius = cardCelsius;
        this.cardFahrenheit = cardFahrenheit;
        this.cardLocation = cardLocation;
        this.ivBack = ivBack;
        this.ivCelsius = ivCelsius;
        this.ivFahrenheit = ivFahrenheit;
        this.tvLocation = tvLocation;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the tree is not attached and its layout_ attributes are not applied yet.
     * The lookups are shared with bind.
     */
    @NonNull
    public static ActivityWeatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_weather_setting, null, false));
    }

    /**
     * Looks up each view in turn; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityWeatherSettingBinding bind(@NonNull View rootView) {
        // Kept outside the block so that after a break it still names the lookup that returned
        // null.
        int id;
        // A break from any check skips the return. Example: with ivCelsius absent, four lookups
        // succeed, id stays R.id.ivCelsius, and the exception names it.
        missingId:
        {
            id = R.id.cardCelsius;
            MaterialCardView cardCelsius = ViewBindings.findChildViewById(rootView, id);
            if (cardCelsius == null) {
                break missingId;
            }
            id = R.id.cardFahrenheit;
            MaterialCardView cardFahrenheit = ViewBindings.findChildViewById(rootView, id);
            if (cardFahrenheit == null) {
                break missingId;
            }
            id = R.id.cardLocation;
            MaterialCardView cardLocation = ViewBindings.findChildViewById(rootView, id);
            if (cardLocation == null) {
                break missingId;
            }
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivCelsius;
            AppCompatImageView ivCelsius = ViewBindings.findChildViewById(rootView, id);
            if (ivCelsius == null) {
                break missingId;
            }
            id = R.id.ivFahrenheit;
            AppCompatImageView ivFahrenheit = ViewBindings.findChildViewById(rootView, id);
            if (ivFahrenheit == null) {
                break missingId;
            }
            id = R.id.tvLocation;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            // Reached only when all seven views were found. A non-RelativeLayout root throws
            // ClassCastException here.
            return new ActivityWeatherSettingBinding((RelativeLayout) rootView, cardCelsius, cardFahrenheit, cardLocation, ivBack, ivCelsius, ivFahrenheit, tvLocation);
        }
        // getResourceName turns the id into "package:type/entry" text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
