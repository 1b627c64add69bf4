/*
 * Declares a Retrofit forecast request by city name, sending the key and city as the appid and q
 * query parameters.
 */
package com.lorvirio.sleepwell.weather;

import com.lorvirio.sleepwell.weather.model.OpenWeather5DayModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IWeatherApi {

    @GET("forecast?type=accurate&units=metric")
    Call<OpenWeather5DayModel> fetchForecast(@Query("appid") String appId, @Query("q") String cityName);
}
