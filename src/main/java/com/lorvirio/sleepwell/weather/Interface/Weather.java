/*
 * Turns an Open-Meteo weather code into a localized phrase; HourlyForecastAdapter calls it for
 * each hour.
 */
package com.lorvirio.sleepwell.weather.Interface;

import android.content.Context;

import com.lorvirio.sleepwell.R;

/**
 * Words for the WMO weather codes of the Open-Meteo forecast.
 */
public class Weather {

    /**
     * Codes that differ only in intensity share one phrase, so 61, 63 and 65 all give
     * weather_rain. Any code without a case, such as 4 or a negative value, falls to
     * weather_unknown rather than throwing.
     */
    public static String getDescription(int weatherCode, Context context) {
        int resId;
        switch (weatherCode) {
            case 0: resId = R.string.weather_clear_sky; break;
            case 1: resId = R.string.weather_mainly_clear; break;
            case 2: resId = R.string.weather_partly_cloudy; break;
            case 3: resId = R.string.weather_overcast; break;
            case 45: case 48: resId = R.string.weather_fog; break;
            case 51: case 53: case 55: resId = R.string.weather_drizzle; break;
            case 56: case 57: resId = R.string.weather_freezing_drizzle; break;
            case 61: case 63: case 65: resId = R.string.weather_rain; break;
            case 66: case 67: resId = R.string.weather_freezing_rain; break;
            case 71: case 73: case 75: resId = R.string.weather_snow; break;
            case 77: resId = R.string.weather_snow_grains; break;
            case 80: case 81: case 82: resId = R.string.weather_rain_showers; break;
            case 85: case 86: resId = R.string.weather_snow_showers; break;
            case 95: resId = R.string.weather_thunderstorm; break;
            // 96 and 99 give thunderstorm with hail, whereas 95 gives plain thunderstorm.
            case 96: case 99: resId = R.string.weather_thunderstorm_hail; break;
            default: resId = R.string.weather_unknown; break;
        }
        // The string is read through the given context, so it follows that context's locale.
        return context.getString(resId);
    }
}
