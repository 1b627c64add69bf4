/*
 * Fetches a 5-day forecast for a city name and cuts it to one entry per calendar day, reporting
 * through IWeatherCallbackListener. loadLocationWeather picks the city on the disk executor. It
 * fetches the stored selected location directly, unless none is selected or it is "Automatic".
 * Otherwise it starts a LocationListener task that finds the device's city and then fetches that.
 * lastForecastDate is static state shared by all calls and reset at the start of each fetch. The
 * per-day filter compares each entry only with the last date kept, so it yields one entry per day
 * when entries arrive in time order.
 */
package com.lorvirio.sleepwell.weather;

import android.content.Context;
import android.util.Log;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.LocationModel;
import com.lorvirio.sleepwell.weather.Interface.LocationListener;
import com.lorvirio.sleepwell.weather.model.OpenWeather5DayModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WeatherConditions {
    public static IWeatherApi weatherApi;
    public static String lastForecastDate = "";

    public static void fetchWeather(String location, final IWeatherCallbackListener listener) {
        Log.d("TAG", "onLocationInitialized: " + location);
        String apiKey = "YOUR_OPENWEATHER_API_KEY";
        lastForecastDate = "";
        // A new Retrofit instance and IWeatherApi are built on every call and stored in the static
        // weatherApi field.
        Retrofit retrofit = ApiService.createRetrofit("http://api.openweathermap.org/data/2.5/");
        weatherApi = retrofit.create(IWeatherApi.class);
        Call<OpenWeather5DayModel> call = weatherApi.fetchForecast(apiKey, location);
        call.enqueue(new Callback<OpenWeather5DayModel>() {
            @Override
            public void onResponse(Call<OpenWeather5DayModel> call, Response<OpenWeather5DayModel> response) {
                // With a null body the listener is not called at all.
                if (response.body() != null) {
                    ArrayList<OpenWeather5DayModel.MainModel> weatherList = new ArrayList<>();
                    // Keep the first future entry of each day
                    for (int i = 0; i < response.body().getList().size(); i++) {
                        OpenWeather5DayModel.ListData obj = response.body().getList().get(i);
                        long timestamp = obj.getDt();
                        // Takes the text before the first space of dt_txt, the date part, as the
                        // day key.
                        String dateOnly = obj.getDtTxt().split(" ")[0];
                        Calendar cal = Calendar.getInstance();
                        // dt is in seconds, so it is multiplied by 1000 to get milliseconds.
                        cal.setTimeInMillis(timestamp * 1000L);
                        Calendar now = Calendar.getInstance();
                        // Example: entries at 21:00 today (already past), then 00:00 and 03:00
                        // tomorrow; 21:00 fails the time test, 00:00 is kept, and 03:00 is skipped
                        // because its date equals lastForecastDate.
                        if (cal.getTimeInMillis() > now.getTimeInMillis() && !lastForecastDate.equals(dateOnly)) {
                            lastForecastDate = dateOnly;
                            Log.d("TAG", "onResponsedate: " + lastForecastDate);
                            // Copies the time, conditions, wind and city onto the main block so
                            // each kept MainModel carries everything the activity displays.
                            obj.getMain().setDtFromat(timestamp * 1000L);
                            obj.getMain().setWeather(obj.getWeather());
                            obj.getMain().setWind(obj.getWind());
                            obj.getMain().setCity(response.body().getCity());
                            weatherList.add(obj.getMain());
                        }
                    }
                    Log.d("TAG", "onResponse: " + weatherList.size());
                    if (listener != null) {
                        // An empty list is still reported as success.
                        listener.getWeatherListData(weatherList, true, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<OpenWeather5DayModel> call, Throwable t) {
                if (listener != null) {
                    // Failure passes a null list with false; the activity checks the flag before
                    // touching the list.
                    listener.getWeatherListData(null, false, t.getMessage());
                }
            }
        });
    }

    public static void loadLocationWeather(final Context context, final IWeatherCallbackListener listener) {
        AppExecutors.getInstance().diskIO.execute(new Runnable() {
            @Override
            public void run() {
                // The database query runs here on the disk executor, not on the calling thread.
                LocationModel locationModel = DatabaseClient.getInstance(context).database.locationDao().getSelected();
                if (locationModel != null) {
                    String cityy = locationModel.cityName;
                    // The entry named "Automatic" stands for the device's own location, so it
                    // falls through to the location lookup.
                    if (!cityy.equals("Automatic")) {
                        fetchWeather(cityy, listener);
                        return;
                    }
                }
                LocationListener locationListener = new LocationListener(App.instance) {
                    @Override
                    public final void onLocationInitialized(String address, String city, String state) {
                        Log.d("TAG", "onLocationInitialized: city---" + city + "--state--" + state + "--address--" + address);
                        // The database writes stay on the disk executor. The two default rows are
                        // added the first time this path resolves a city, then that city is
                        // fetched.
                        AppExecutors.getInstance().diskIO.execute(new Runnable() {
                            @Override
                            public void run() {
                                // The "Automatic" row is created selected and the "Add New
                                // Location" row unselected.
                                LocationModel locationModel = new LocationModel("Automatic", true);
                                DatabaseClient.getInstance(context).database.locationDao().insertIfAbsent(locationModel);
                                locationModel = new LocationModel("Add New Location", false);
                                DatabaseClient.getInstance(context).database.locationDao().insertIfAbsent(locationModel);
                                fetchWeather(city, listener);
                            }
                        });
                    }
                };
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    locationListener.executeOnExecutor(executor);
                    // shutdown refuses later submissions but lets work already queued finish, so
                    // this thread ends once the lookup is done.
                    executor.shutdown();
                });
            }
        });
    }
}
