/*
 * Gson builds these classes from the OpenWeatherMap forecast JSON by matching each private field
 * name, or its @SerializedName key, to a key in the response, so the fields need no setters. A key
 * missing from the response leaves an object or list field null and a number field 0. The outer
 * object gives the 3-hour entries and the city, each entry gives a MainModel, weather list and
 * wind, and the city gives its coordinates. MainModel alone has setters, for the time, weather,
 * wind and city placed on it after parsing.
 */
package com.lorvirio.sleepwell.weather.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The OpenWeatherMap 5-day / 3-hour forecast response, as Gson reads it: one entry per 3 hours in
 * list, and the city asked for. MainModel also carries the time, weather, wind and city that
 * WeatherConditions copies onto it, so that the screens and the extras need only MainModel.
 */
public class OpenWeather5DayModel {
    /**
     * Named after the JSON key "list", so renaming this field stops Gson from filling it, and
     * getList then returns null.
     */
    private List<ListData> list;
    private City city;

    public List<ListData> getList() {
        return list;
    }

    public City getCity() {
        return city;
    }

    public static class ListData {
        /**
         * Seconds since the epoch (UTC).
         */
        private long dt;
        /**
         * The entry's "main" object, read into MainModel; only its temperature and humidity fields
         * are set by parsing.
         */
        private MainModel main;
        private List<Weather> weather;
        private Wind wind;
        /**
         * "yyyy-MM-dd HH:mm:ss" in UTC.
         */
        @SerializedName("dt_txt")
        private String dtTxt;

        public long getDt() {
            return dt;
        }

        public String getDtTxt() {
            return dtTxt;
        }

        public MainModel getMain() {
            return main;
        }

        public List<Weather> getWeather() {
            return weather;
        }

        public Wind getWind() {
            return wind;
        }
    }

    public static class MainModel {
        private double temp;
        /**
         * The annotation binds the JSON key, so the Java field can be renamed without breaking
         * parsing, but the key string must stay as it is.
         */
        @SerializedName("temp_min")
        private double tempMin;
        @SerializedName("temp_max")
        private double tempMax;
        private int humidity;
        /**
         * Milliseconds, set from dt.
         */
        private long dtFromat;
        /**
         * Unlike the readings above, these three can be replaced through setters, and each stays
         * null until set unless the parsed object carries that key.
         */
        private List<Weather> weather;
        private Wind wind;
        private City city;

        public double getTemp() {
            return temp;
        }

        public double getTempMin() {
            return tempMin;
        }

        public double getTempMax() {
            return tempMax;
        }

        public int getHumidity() {
            return humidity;
        }

        public long getDtFromat() {
            return dtFromat;
        }

        /**
         * Takes milliseconds, so a dt of 1700000000 seconds is stored as 1700000000000.
         */
        public void setDtFromat(long dtFromat) {
            this.dtFromat = dtFromat;
        }

        public List<Weather> getWeather() {
            return weather;
        }

        public void setWeather(List<Weather> weather) {
            this.weather = weather;
        }

        public Wind getWind() {
            return wind;
        }

        public void setWind(Wind wind) {
            this.wind = wind;
        }

        public City getCity() {
            return city;
        }

        public void setCity(City city) {
            this.city = city;
        }
    }

    public static class Weather {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }

    public static class Wind {
        private double speed;

        public double getSpeed() {
            return speed;
        }
    }

    /**
     * Coordinates are doubles, so a city without "coord" gives a null Coord rather than zeros.
     */
    public static class City {
        private String name;
        private Coord coord;

        public String getName() {
            return name;
        }

        public Coord getCoord() {
            return coord;
        }
    }

    public static class Coord {
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
