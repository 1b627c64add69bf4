/*
 * Holds the weather screen: back and settings cards, a weather icon, two lists (hourly and
 * weekly), and texts for date, location, temperature, high, low, humidity and wind. inflate
 * creates the tree with no parent and hands it to bind. bind finds the twelve children by id in
 * order and returns a binding over the RelativeLayout root. If a child is missing, bind throws an
 * exception naming it. Because bind takes any view, it can also wrap a tree that some other code
 * already inflated.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * Views of the weather screen (activity_weather).
 */
public final class ActivityWeatherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView ivBack;
    @NonNull
    public final MaterialCardView ivSettings;
    @NonNull
    public final AppCompatImageView ivWeather;
    /**
     * The two RecyclerViews get their adapters and layout managers from the caller; this class
     * only holds them.
     */
    @NonNull
    public final RecyclerView rvHourWeather;
    @NonNull
    public final RecyclerView rvWeekWeather;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvHighest;
    @NonNull
    public final AppCompatTextView tvHumidity;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvLowest;
    @NonNull
    public final AppCompatTextView tvTemp;
    @NonNull
    public final AppCompatTextView tvWind;

    /**
     * Arguments are stored in the order bind finds them, without checks.
     */
    public ActivityWeatherBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack, @NonNull MaterialCardView ivSettings, @NonNull AppCompatImageView ivWeather, @NonNull RecyclerView rvHourWeather, @NonNull RecyclerView rvWeekWeather, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHighest, @NonNull AppCompatTextView tvHumidity, @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLowest, @NonNull AppCompatTextView tvTemp, @NonNull AppCompatTextView tvWind) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSettings = ivSettings;
        this.ivWeather = ivWeather;
        this.rvHourWeather = rvHourWeather;
        this.rvWeekWeather = rvWeekWeather;
        this.tvDate = tvDate;
        this.tvHighest = tvHighest;
        this.tvHumidity = tvHumidity;
        this.tvLocation = tvLocation;
        this.tvLowest = tvLowest;
        this.tvTemp = tvTemp;
        this.tvWind = tvWind;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent leaves the tree detached. Delegating to bind keeps one lookup
     * path for both entry points.
     */
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_weather, null, false));
    }

    /**
     * Looks up each view in turn; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityWeatherBinding bind(@NonNull View rootView) {
        // Stays in scope after the block so the throw can report the last id tried.
        int id;
        // Every check breaks to the throw. Example: if tvHumidity is absent, seven lookups
        // succeed, id remains R.id.tvHumidity, and the message names it.
        missingId:
        {
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivSettings;
            MaterialCardView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }
            id = R.id.ivWeather;
            AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }
            id = R.id.rvHourWeather;
            RecyclerView rvHourWeather = ViewBindings.findChildViewById(rootView, id);
            if (rvHourWeather == null) {
                break missingId;
            }
            id = R.id.rvWeekWeather;
            RecyclerView rvWeekWeather = ViewBindings.findChildViewById(rootView, id);
            if (rvWeekWeather == null) {
                break missingId;
            }
            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvHighest;
            AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
            if (tvHighest == null) {
                break missingId;
            }
            id = R.id.tvHumidity;
            AppCompatTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidity == null) {
                break missingId;
            }
            id = R.id.tvLocation;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            id = R.id.tvLowest;
            AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
            if (tvLowest == null) {
                break missingId;
            }
            id = R.id.tvTemp;
            AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }
            id = R.id.tvWind;
            AppCompatTextView tvWind = ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }
            // Reached only when all twelve lookups found views.
            return new ActivityWeatherBinding((RelativeLayout) rootView, ivBack, ivSettings, ivWeather, rvHourWeather, rvWeekWeather, tvDate, tvHighest, tvHumidity, tvLocation, tvLowest, tvTemp, tvWind);
        }
        // The numeric id is turned into its "package:type/entry" name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
