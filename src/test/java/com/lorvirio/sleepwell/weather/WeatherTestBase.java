package com.lorvirio.sleepwell.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.weather.Interface.AcquireWeatherData;
import com.lorvirio.sleepwell.weather.model.OpenWeather5DayModel;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The weather tests' device: location granted, a GPS fix in London that the geocoder names, and
 * the stand-in weather servers up (AppTestBase).
 */
@Config(shadows = WeatherTestBase.DeviceGeocoder.class)
public abstract class WeatherTestBase extends AppTestBase {

    /** The device's geocoder: names the place of the fix. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static Address place;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.singletonList(place);
        }
    }

    @Before
    public void deviceInLondon() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5008);
        fix.setLongitude(-0.1247);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address place = new Address(Locale.UK);
        place.setAddressLine(0, "Parliament Square, London SW1A 0AA, UK");
        place.setLocality("London");
        place.setAdminArea("England");
        DeviceGeocoder.place = place;
    }

    /**
     * What the Morning tab does before its weather card opens WeatherActivity: the forecast for
     * the selected location, then the hours for its coordinates, both passed as Gson JSON.
     */
    protected Intent morningTabWeatherIntent() throws Exception {
        AtomicReference<ArrayList> days = new AtomicReference<>();
        WeatherConditions.loadLocationWeather(app(), (list, success, message) -> days.set(list));
        await(() -> days.get() != null);
        OpenWeather5DayModel.MainModel today = (OpenWeather5DayModel.MainModel) days.get().get(0);
        AtomicReference<ArrayList> hours = new AtomicReference<>();
        new AcquireWeatherData(String.valueOf(today.getCity().getCoord().getLat()), String.valueOf(today.getCity().getCoord().getLon()), app()) {
            @Override
            public void onSuccess(ArrayList weatherItems) {
                hours.set(weatherItems);
            }
        }.executeOnExecutor(Executors.newSingleThreadExecutor());
        await(() -> hours.get() != null);
        return new Intent(app(), WeatherActivity.class)
                .putExtra("weatherList", new Gson().toJson(days.get()))
                .putExtra("hourlyData", new Gson().toJson(hours.get()));
    }

    /** Runs the main looper (and its clock, for frames and dialogs) until the condition holds. */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }
}
