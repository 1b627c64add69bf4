/*
 * Handles the reply to one horoscope request for a given fragment and day. A reply with a body is
 * passed, along with a main-looper Handler, to a HoroScopeResponseSaver run on a new single-thread
 * executor; failures and empty bodies are ignored.
 */
package com.lorvirio.sleepwell.fragments;

import android.os.Handler;
import android.os.Looper;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HoroScopeCallback implements Callback<HoroScopeModel> {

    public final HoroScopeFragment fragment;
    public final String day;

    public HoroScopeCallback(HoroScopeFragment fragment, String day) {
        this.fragment = fragment;
        this.day = day;
    }

    @Override
    public void onResponse(Call<HoroScopeModel> call, Response<HoroScopeModel> response) {
        if (response.body() != null) {
            ExecutorService service = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            service.execute(new HoroScopeResponseSaver(this, response, day, handler));
            // shutdown lets the queued task finish and then ends the executor's thread.
            service.shutdown();

        }
    }

    @Override
    public void onFailure(Call<HoroScopeModel> call, Throwable t) {

    }
}
