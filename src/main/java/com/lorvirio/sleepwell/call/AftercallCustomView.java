/*
 * Supplies the custom view shown after a call by the Calldorado SDK, with a weather card and an
 * add-alarm shortcut. getRootView inflates the layout and then calls initView, which must run
 * after inflation because it finds every child inside rootLayout. Only when both fine and coarse
 * location are granted does initView show the card and ask WeatherConditions to load weather,
 * passing this view as the listener. The result arrives in getWeatherListData, which stores the
 * list in weatherModel, fills the texts from element 0 through setTemp, loads the icon with Glide
 * and saves coordinates and city as preferences.
 */
package com.lorvirio.sleepwell.call;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.CreateAlarmActivity;
import com.lorvirio.sleepwell.utils.Utility;
import com.lorvirio.sleepwell.weather.IWeatherCallbackListener;
import com.lorvirio.sleepwell.weather.Interface.Utils;
import com.lorvirio.sleepwell.weather.WeatherConditions;
import com.lorvirio.sleepwell.weather.model.OpenWeather5DayModel;
import com.bumptech.glide.Glide;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

import java.util.ArrayList;

public class AftercallCustomView extends CalldoradoCustomView implements IWeatherCallbackListener {

    public Context context;
    private LinearLayout rootLayout;

    AppCompatImageView ivWeather;
    AppCompatTextView tvWeather, tvTemp, tvLowest, tvHighest;
    RelativeLayout cardWeather;
    LinearLayoutCompat cardAddAlarm;
    /**
     * Replaced on every weather callback; only element 0 is ever displayed, so setTemp may only
     * run once a non-empty list has been assigned here.
     */
    ArrayList<OpenWeather5DayModel.MainModel> weatherModel;

    public AftercallCustomView(Context context) {
        super(context);
        this.context = context;
    }

    private void getWeatherData() {
        WeatherConditions.loadLocationWeather(context, this);
    }

    @Override
    public View getRootView() {
        Log.d(TAG, "onCreateView() 1");
        // Because a parent is passed, the layout is attached to it and the parent itself is
        // returned, so rootLayout is the SDK's container and the lookups in initView search it.
        rootLayout = (LinearLayout) View.inflate(context, R.layout.layout_calldorado_activity, getLinearViewGroup());
        initView();
        return rootLayout;
    }

    private void initView() {
        ivWeather = rootLayout.findViewById(R.id.ivWeather);
        tvWeather = rootLayout.findViewById(R.id.tvWeather);
        tvTemp = rootLayout.findViewById(R.id.tvTemp);
        tvLowest = rootLayout.findViewById(R.id.tvLowest);
        tvHighest = rootLayout.findViewById(R.id.tvHighest);
        cardAddAlarm = rootLayout.findViewById(R.id.cardAddAlarm);
        cardWeather = rootLayout.findViewById(R.id.cardWeather);

        // Both permissions must be granted; with either one missing the card stays hidden and no
        // weather request is made, so getWeatherListData is not reached from here.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            cardWeather.setVisibility(View.VISIBLE);
            getWeatherData();
        } else {
            cardWeather.setVisibility(View.GONE);
        }

        cardAddAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity;
                // isUpdate is passed as false.
                context.startActivity(new Intent(context, CreateAlarmActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("isUpdate", false));

            }
        });
    }

    /**
     * Reads only element 0 and has no size check of its own; getWeatherListData calls it only
     * after confirming the list is not empty.
     */
    private void setTemp() {
        tvWeather.setText(context.getString(R.string.weather) + ": " + weatherModel.get(0).getCity().getName());
        tvTemp.setText(Utility.formatTemperature(weatherModel.get(0).getTemp()));
        tvHighest.setText(context.getString(R.string.max) + " " + Utility.formatTemperature(weatherModel.get(0).getTempMax()));
        tvLowest.setText(context.getString(R.string.min) + " " + Utility.formatTemperature(weatherModel.get(0).getTempMin()));
    }

    /**
     * When success is false, the list is replaced with an empty one and the card's visibility is
     * left as it was. errorMessage is not read.
     */
    @Override
    public void getWeatherListData(ArrayList weatherModel, Boolean success, String errorMessage) {
        this.weatherModel = new ArrayList<>();
        if (success) {
            try {
                Log.d("TAG", "onResponseSizemainModels: " + weatherModel.size());
                // The raw list is taken as it arrives; if its elements are not MainModel, the cast
                // at get(0) throws inside the try and the card is hidden.
                this.weatherModel = weatherModel;
                if (!this.weatherModel.isEmpty()) {
                    OpenWeather5DayModel.MainModel item = this.weatherModel.get(0);
                    setTemp();
                    // Uses the icon code of the first weather entry of item; if that entry or list
                    // is missing, the exception is caught below after setTemp has already filled
                    // the texts.
                    Glide.with(context)
                            .load(Utils.Companion.getIconUrl(item.getWeather().get(0).getIcon()))
                            .into(ivWeather);

                    // These preferences are written only after the card was filled, so a failed or
                    // empty response leaves earlier saved values in place.
                    Utils.Companion.setWeatherFetched(context, true);
                    String lat = String.valueOf(item.getCity().getCoord().getLat());
                    Utils.Companion.setPreference(context, "latitude", lat);

                    String long1 = String.valueOf(item.getCity().getCoord().getLon());
                    Utils.Companion.setPreference(context, "longitude", long1);

                    String city = item.getCity().getName();
                    Utils.Companion.setPreference(context, "city", city);
                    cardWeather.setVisibility(View.VISIBLE);
                } else {
                    cardWeather.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.d("TAG", "onResponseSizemainModelswww: " + e.getMessage());
                e.printStackTrace();
                cardWeather.setVisibility(View.GONE);
            }
        }
    }
}
