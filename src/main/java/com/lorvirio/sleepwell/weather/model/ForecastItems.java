package com.lorvirio.sleepwell.weather.model;

/**
 * One hour or one day of the Open-Meteo forecast (TaskRunnable4). Temperatures are already
 * formatted by Utils.formatTemperature; an hour has no minimum and no UV index, and a day has
 * isDay 1.
 */
public class ForecastItems {
    public final String time;
    public final String temperature;
    public final String temperatureMin;
    public final int weatherCode;
    public final String uvIndex;
    public final int isDay;

    public ForecastItems(String time, String temperature, String temperatureMin, int weatherCode, String uvIndex, int isDay) {
        this.time = time;
        this.temperature = temperature;
        this.temperatureMin = temperatureMin;
        this.weatherCode = weatherCode;
        this.uvIndex = uvIndex;
        this.isDay = isDay;
    }
}
