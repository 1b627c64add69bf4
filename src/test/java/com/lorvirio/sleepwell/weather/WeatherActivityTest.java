/*
 * Opens WeatherActivity with the Morning tab's intent and checks what the screen draws from the
 * weather responses. Settings changes pass through three helpers, always in this order.
 * openSettings builds WeatherSettingActivity from the intent the gear click recorded, addCity
 * drives its location dialog, and backTo hands its result back with receiveResult. Network answers
 * arrive on other threads, so waitFor polls until the screen or dialog shows the expected text.
 * The unknown-city test listens to OkHttp's logger to know when the failed call has finished, then
 * checks that nothing changed.
 */
package com.lorvirio.sleepwell.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.LocationModel;
import com.lorvirio.sleepwell.weather.model.WeatherItems;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The weather screen and its settings, opened as the Morning tab opens them, with the stand-in
 * OpenWeatherMap and Open-Meteo servers.
 */
public class WeatherActivityTest extends WeatherTestBase {

    @Test
    public void automaticLocationShowsTheForecastWhereTheDeviceIs() throws Exception {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, morningTabWeatherIntent()).setup().get();

        assertEquals("London", weather.binding.tvLocation.getText().toString());
        assertTrue(weather.binding.tvTemp.getText().toString().matches("-?\\d+°C"));
        assertTrue(weather.binding.tvWind.getText().toString().endsWith(" m/s"));
        // One row per day from now (5 or 6 days), and the 24 hours from this hour on
        assertTrue(weather.binding.rvWeekWeather.getAdapter().getItemCount() >= 5);
        assertEquals(24, weather.binding.rvHourWeather.getAdapter().getItemCount());
        LocationModel selected = onIo(() -> DatabaseClient.getInstance(app()).database.locationDao().getSelected());
        // With no saved city, the selected location row is the one named Automatic.
        assertEquals("Automatic", selected.cityName);
    }

    @Test
    public void aSavedCityReplacesTheAutomaticLocation() throws Exception {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, morningTabWeatherIntent()).setup().get();

        WeatherSettingActivity settings = openSettings(weather);
        addCity(settings, "Paris");
        backTo(weather, settings);

        waitFor(() -> weather.binding.tvLocation.getText().toString().equals("Paris"));
        // The hours are downloaded again, for Paris
        assertEquals("(Europe/Paris)", ((WeatherItems) weather.hourlyList.get(0)).timezone);
        assertEquals(24, weather.binding.rvHourWeather.getAdapter().getItemCount());
        LocationModel selected = onIo(() -> DatabaseClient.getInstance(app()).database.locationDao().getSelected());
        assertEquals("Paris", selected.cityName);
    }

    @Test
    public void fahrenheitRedrawsTheForecast() throws Exception {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, morningTabWeatherIntent()).setup().get();
        String celsius = weather.binding.tvTemp.getText().toString();

        WeatherSettingActivity settings = openSettings(weather);
        settings.binding.cardFahrenheit.performClick();
        backTo(weather, settings);

        assertFalse(app().getBooleanPrefDefaultTrue("isCelsius"));
        // Fahrenheit is worked out from the rounded Celsius shown: 12°C gives 12 * 9 / 5.0 + 32 =
        // 53.6, rounded to 54. One degree of slack covers the screen converting the unrounded
        // value.
        long expected = Math.round(Long.parseLong(celsius.replace("°C", "")) * 9 / 5.0 + 32);
        long shown = Long.parseLong(weather.binding.tvTemp.getText().toString().replace("°F", ""));
        assertTrue(Math.abs(shown - expected) <= 1);
        // A measure spec of 0 is UNSPECIFIED; with the 2000 by 400 layout that follows, the hourly
        // list has child rows to read.
        weather.binding.rvHourWeather.measure(0, 0);
        weather.binding.rvHourWeather.layout(0, 0, 2000, 400);
        TextView firstHour = weather.binding.rvHourWeather.getChildAt(0).findViewById(R.id.tvTemp);
        assertTrue(firstHour.getText().toString().endsWith("°F"));
    }

    @Test
    public void aCityTheServerDoesNotKnowLeavesTheForecastAsItWas() throws Exception {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, morningTabWeatherIntent()).setup().get();
        String temperature = weather.binding.tvTemp.getText().toString();
        StringBuilder log = new StringBuilder();
        // OkHttp logs through java.util.logging under this name. The handler copies each message
        // so the test can tell when the failing call is done.
        Logger okHttp = Logger.getLogger("okhttp3.OkHttpClient");
        Handler watch = new Handler() {
            @Override
            public synchronized void publish(LogRecord record) {
                // Records can come from OkHttp's own threads, so publish is synchronized around
                // the shared builder.
                log.append(record.getMessage()).append('\n');
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        okHttp.addHandler(watch);
        try {
            WeatherSettingActivity settings = openSettings(weather);
            addCity(settings, "Atlantis");
            backTo(weather, settings);
            // Both the error text and the end marker must be logged, so the whole response has
            // been handled before the screen is checked.
            waitFor(() -> log.toString().contains("city not found") && log.toString().contains("<-- END HTTP"));
        } finally {
            // The logger is process-wide, so the handler is removed even when the wait fails.
            okHttp.removeHandler(watch);
        }

        // The 404 has no body for Retrofit, so no result reaches the screen: it keeps its forecast
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("London", weather.binding.tvLocation.getText().toString());
        assertEquals(temperature, weather.binding.tvTemp.getText().toString());
    }

    /** The gear of the weather screen, as it starts the settings (for a result). */
    private WeatherSettingActivity openSettings(WeatherActivity weather) {
        weather.binding.ivSettings.performClick();
        ShadowActivity.IntentForResult started = shadowOf(weather).getNextStartedActivityForResult();
        // The settings must be started for a result with request code 1001, the code the result
        // comes back under.
        assertEquals(1001, started.requestCode);
        return Robolectric.buildActivity(WeatherSettingActivity.class, started.intent).setup().get();
    }

    /** The location dialog: the city typed into the "Add New Location" row, then Save. */
    private void addCity(WeatherSettingActivity settings, String city) throws Exception {
        settings.binding.cardLocation.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rvLocation);
        // The rows come from a query, so the wait lasts until both rows are drawn, with Add New
        // Location second.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        View addNew = rows.getChildAt(1);
        assertEquals("Add New Location", ((TextView) addNew.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) addNew.findViewById(R.id.edtCityName)).setText(city);
        dialog.findViewById(R.id.btnSave).performClick();
        // The wait ends only once the dialog is gone and the settings show the typed city.
        waitFor(() -> !dialog.isShowing() && settings.binding.tvLocation.getText().toString().equals(city));
    }

    /** Back from the settings, their result handed to the weather screen. */
    private void backTo(WeatherActivity weather, WeatherSettingActivity settings) {
        settings.binding.ivBack.performClick();
        ShadowActivity done = shadowOf(settings);
        assertEquals(Activity.RESULT_OK, done.getResultCode());
        // receiveResult passes the settings' result code and data to the weather screen, the way
        // the system would when the settings finish.
        shadowOf(weather).receiveResult(new Intent(weather, WeatherSettingActivity.class), done.getResultCode(), done.getResultIntent());
    }
}
