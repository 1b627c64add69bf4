/*
 * An immutable holder for one place's forecast. Every field is public final and is set once in the
 * constructor. The two lists are stored as the references passed in, so whoever built them shares
 * them with this object. Thirteen of the constructor's parameters are Strings, so swapping two of
 * them still compiles and puts the wrong text on screen.
 */
package com.lorvirio.sleepwell.weather.model;

import java.util.List;

/**
 * The Open-Meteo forecast for one place, as TaskRunnable4 builds it: the 24 hours from now, the
 * days, and the current readings already formatted for display. A failed fetch gives one with
 * only dayNight (Integer.MIN_VALUE) and valid (false) set.
 */
public class WeatherItems {
    public final String date;
    public final List<ForecastItems> hourlyForecastItems;
    public final List<ForecastItems> dailyForecastItems;
    public final String location;
    public final String precipitationProbability;
    public final String temperature;
    public final String apparentTemperature;
    public final String timezone;
    public final String description;
    public final String sunrise;
    public final String sunset;
    public final String windSpeed;
    public final String pressure;
    public final String visibility;
    public final String humidity;
    /**
     * Compare against Integer.MIN_VALUE before using it as a day/night flag, since that value
     * marks a failed fetch.
     */
    public final int dayNight;
    /**
     * Test this first; in a failed result the other fields carry nothing to show.
     */
    public final boolean valid;

    /**
     * The parameter order matches the field order above, and callers rely on it.
     */
    public WeatherItems(String date, List<ForecastItems> hourlyForecastItems, List<ForecastItems> dailyForecastItems, String location,
                        String precipitationProbability, String temperature, String apparentTemperature, String timezone,
                        String description, String sunrise, String sunset, String windSpeed, String pressure, String visibility,
                        String humidity, int dayNight, boolean valid) {
        this.date = date;
        this.hourlyForecastItems = hourlyForecastItems;
        this.dailyForecastItems = dailyForecastItems;
        this.location = location;
        this.precipitationProbability = precipitationProbability;
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.timezone = timezone;
        this.description = description;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.windSpeed = windSpeed;
        this.pressure = pressure;
        this.visibility = visibility;
        this.humidity = humidity;
        this.dayNight = dayNight;
        this.valid = valid;
    }

    /**
     * The only getter; the other values are read straight from the public fields.
     */
    public List<ForecastItems> getHourlyForecastItems() {
        return hourlyForecastItems;
    }
}
