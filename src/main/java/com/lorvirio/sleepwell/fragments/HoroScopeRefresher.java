/*
 * Fills the horoscope fragment's description, lucky number and color views for one day. A model
 * passed in is shown directly. When none is given, the horoscope API is asked for the zodiac name
 * saved in app preferences. The reply goes to a HoroScopeCallback built with the same fragment and
 * day.
 */
package com.lorvirio.sleepwell.fragments;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.horoscope.HoroScopeApi;
import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;
import com.lorvirio.sleepwell.weather.ApiService;

public final class HoroScopeRefresher implements Runnable {
    public final HoroScopeFragment fragment;
    public final HoroScopeModel horoScopeModel;
    public final String day;

    public HoroScopeRefresher(HoroScopeFragment fragment, HoroScopeModel horoScopeModel, String day) {
        this.fragment = fragment;
        this.horoScopeModel = horoScopeModel;
        this.day = day;
    }

    @Override
    public final void run() {
        HoroScopeFragment horoScopeFragment = this.fragment;
        HoroScopeModel horoScopeModel = this.horoScopeModel;
        // A non-null model means the day's entry is already at hand, so no request is made and the
        // method returns after setting the three text views.
        if (horoScopeModel != null) {
            horoScopeFragment.binding.tvDesc.setText(horoScopeModel.getDescription());
            horoScopeFragment.binding.tvLuckyNumber.setText(horoScopeModel.getLucky_number());
            horoScopeFragment.binding.tvLuckyColor.setText(horoScopeModel.getColor());
            return;
        }
        // Nothing cached for this day: fetch it from the API
        String stringPref = App.instance.getStringPref("zodiacName");
        String day = this.day;
        // enqueue runs the request asynchronously, so run returns before any result arrives; the
        // day is handed to the callback along with the fragment.
        ApiService.createRetrofit(
                "http://horoscope-service.example/").create(HoroScopeApi.class).fetchHoroScope(stringPref, day).enqueue(new HoroScopeCallback(horoScopeFragment, day));
    }
}
