/*
 * Inflates item_hour_weather and binds its temperature, time and weather texts. inflate always
 * inflates detached and then defers to bind, so both entry points share the same lookups. bind
 * throws a NullPointerException naming the first absent id. The root must be a LinearLayout.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;

/**
 * One hour of the weather screen's 24-hour strip (item_hour_weather).
 */
public final class ItemHourWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvTemp;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvWeather;

    public ItemHourWeatherBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTemp, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWeather) {
        this.rootView = rootView;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
        this.tvWeather = tvWeather;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHourWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; when attachToParent is true the view is added by hand, so
        // parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_hour_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the id lookups, so a view from a recycled holder gets the same checks.
        return bind(root);
    }

    /**
     * Looks up each view in turn; the first one missing is named in the exception.
     */
    @NonNull
    public static ItemHourWeatherBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvTemp;
            // findChildViewById skips the root itself and gives null when no child has the id.
            AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }
            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvWeather;
            AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemHourWeatherBinding((LinearLayout) rootView, tvTemp, tvTime, tvWeather);
        }
        // id is the last one tried: with tvTemp found and tvTime absent, the message names tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
