package com.lorvirio.sleepwell.weather.Interface

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.io.File

/**
 * Weather helpers. The weather settings (latitude, longitude, city, reAcquire, temperatureUnit,
 * forecastDays, location) live in the default shared preferences, where TaskRunnable4 also
 * reads reAcquire directly.
 */
class Utils {
    companion object {
        private fun prefs(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        /** OpenWeatherMap's picture for an icon code such as "10d". */
        fun getIconUrl(icon: String?): String = "https://openweathermap.org/img/wn/$icon@2x.png"

        fun setPreference(context: Context, key: String, value: String?) {
            prefs(context).edit().putString(key, value).apply()
        }

        fun getPreferenceString(context: Context, key: String, defaultValue: String?): String? =
            prefs(context).getString(key, defaultValue)

        fun setWeatherFetched(context: Context, fetched: Boolean) {
            prefs(context).edit().putBoolean("weatherFetched", fetched).apply()
        }

        /** true makes the next Open-Meteo fetch download even when the cache is fresh. */
        fun setReAcquire(context: Context, reAcquire: Boolean) {
            prefs(context).edit().putBoolean("reAcquire", reAcquire).apply()
        }

        fun readFile(file: File): String = file.readText()

        /** A temperature as the API gives it ("12.6") rounded to whole degrees ("13"), unit-less. */
        fun formatTemperature(temperature: String): String = Math.round(temperature.toDouble()).toString()
    }
}
