package com.lorvirio.sleepwell.weather;

import java.util.ArrayList;

/**
 * Call this inteface for weather
 */
public interface IWeatherCallbackListener<T> {
    /**
     * T is not used here, and listArray is a raw list.
     */
    void getWeatherListData(ArrayList listArray, Boolean success, String errorMessage);
}
