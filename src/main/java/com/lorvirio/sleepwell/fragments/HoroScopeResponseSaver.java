/*
 * Stores a fetched horoscope and then shows it: run tags the response body with the requested day,
 * inserts it through the fragment's database client, and posts a HoroScopeViewUpdater to the given
 * handler.
 */
package com.lorvirio.sleepwell.fragments;

import android.os.Handler;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

import retrofit2.Response;

public final class HoroScopeResponseSaver implements Runnable {
    public final HoroScopeCallback callback;
    public final Response response;
    public final String day;
    public final Handler handler;

    public HoroScopeResponseSaver(HoroScopeCallback callback, Response response, String day, Handler handler) {
        this.callback = callback;
        this.response = response;
        this.day = day;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Setting the day before the insert means the stored row carries the day it was requested
        // for.
        HoroScopeModel horoScopeModel = (HoroScopeModel) this.response.body();
        horoScopeModel.setDay(this.day);
        this.callback.fragment.databaseClient.database.horoscopeDao().insert(horoScopeModel);
        // The view update is posted rather than done here, so the text views are set on the
        // handler's thread after the insert has returned.
        this.handler.post(new HoroScopeViewUpdater(this.callback, horoScopeModel));
    }
}
