package com.lorvirio.sleepwell.weather.Interface;

import android.content.Context;
import android.location.Location;

import java.util.concurrent.Executor;

import unnamed.DispatchingRunnable;

/**
 * Finds the device's place in the manner of an AsyncTask: DispatchingRunnable kind 13 takes the
 * last known fix and geocodes it on the executor, then kind 14 reports the address on the main
 * thread through onLocationInitialized.
 */
public abstract class LocationListener {
    /**
     * The last fix found; kept between lookups.
     */
    public static Location currentLocation;
    public final Context context;

    public LocationListener(Context context) {
        this.context = context;
    }

    /**
     * The executor is handed to the task as well, which shuts it down when done.
     */
    public void executeOnExecutor(Executor executor) {
        executor.execute(new DispatchingRunnable(13, this, executor));
    }

    public abstract void onLocationInitialized(String address, String city, String state);
}
