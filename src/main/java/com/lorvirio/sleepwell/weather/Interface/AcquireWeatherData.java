package com.lorvirio.sleepwell.weather.Interface;

import android.content.Context;

import com.lorvirio.sleepwell.weather.model.WeatherItems;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import unnamed.TaskRunnable4;

/**
 * Fetches the Open-Meteo forecast for a latitude and longitude in the manner of an AsyncTask:
 * TaskRunnable4 kind 1 downloads (or reads the 30-minute cache) and parses it on the executor,
 * then kind 2 brings the result back to the main thread through onWeatherAcquired.
 */
public abstract class AcquireWeatherData {
    public final String latitude;
    public final String longitude;
    public final Context context;

    public AcquireWeatherData(String latitude, String longitude, Context context) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
    }

    /**
     * The executor is handed to the task as well, which shuts it down when done.
     */
    public void executeOnExecutor(Executor executor) {
        executor.execute(new TaskRunnable4(1, this, executor));
    }

    /**
     * On the main thread: the list holds one WeatherItems, valid or (after a failure) empty.
     */
    public void onWeatherAcquired(ArrayList<WeatherItems> weatherItems) {
        onSuccess(weatherItems);
    }

    public abstract void onSuccess(ArrayList weatherItems);
}
