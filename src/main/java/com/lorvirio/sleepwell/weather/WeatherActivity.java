/*
 * Shows today's conditions, an hourly strip and a per-day list, starting from two JSON lists
 * passed in the launching intent. onCreate parses them into weatherList and hourlyList and calls
 * refreshViews, which reads both fields. The settings screen is started with request code 1001.
 * Its result either redraws the views or starts a fresh load through WeatherConditions, which
 * reports back through getWeatherListData. That callback saves the first day's coordinates and
 * city to preferences, then starts a task that reads them back to fetch the hourly data and
 * redraws again.
 */
package com.lorvirio.sleepwell.weather;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.databinding.ActivityWeatherBinding;
import com.lorvirio.sleepwell.utils.Utility;
import com.lorvirio.sleepwell.weather.Interface.AcquireWeatherData;
import com.lorvirio.sleepwell.weather.Interface.HourlyForecastAdapter;
import com.lorvirio.sleepwell.weather.Interface.Utils;
import com.lorvirio.sleepwell.weather.model.OpenWeather5DayModel;
import com.lorvirio.sleepwell.weather.model.WeatherItems;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WeatherActivity extends AppCompatActivity implements IWeatherCallbackListener {
    public ActivityWeatherBinding binding;
    /**
     * Raw list of OpenWeather5DayModel.MainModel, one per day; element 0 fills the header views.
     */
    public ArrayList weatherList;
    /**
     * Raw list of WeatherItems; only element 0's hourly items are displayed.
     */
    public List hourlyList;
    public static final int TAG_MAX_TEMP_UNUSED = 0;
    /**
     * Set on any OK result from the settings screen and never cleared here, so back navigation
     * reports the change to the caller.
     */
    public boolean settingsChanged = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to an OK result from the settings screen started in onCreate.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            settingsChanged = true;
            // The extra defaults to false, so a result without it is treated as a settings change
            // that kept the same place.
            boolean b = data.getBooleanExtra("isLocationChange", false);
            Log.d("TAG", "onLocationInitialized11: " + b);
            if (b) {
                // The hours are cached for 30 minutes whatever the place: a new place downloads.
                Utils.Companion.setReAcquire(this, true);
                WeatherConditions.loadLocationWeather(WeatherActivity.this, WeatherActivity.this);
            } else {
                // Without a new place the stored lists are reused and only the views are rebuilt.
                refreshViews();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Returns RESULT_OK with an empty intent so the caller knows settings changed; otherwise
        // the default back behaviour runs.
        if (settingsChanged) {
            Intent resultIntent = new Intent();
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeatherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getColor(2131100587));
        Type listType = new TypeToken<ArrayList<OpenWeather5DayModel.MainModel>>() {
        }.getType();
        // Both lists must be parsed before refreshViews runs below, because it reads their sizes.
        weatherList = new Gson().fromJson(getIntent().getStringExtra("weatherList"), listType);
        Type listTypee = new TypeToken<List<WeatherItems>>() {
        }.getType();
        hourlyList = new Gson().fromJson(getIntent().getStringExtra("hourlyData"), listTypee);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        refreshViews();
        binding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(WeatherActivity.this, WeatherSettingActivity.class), 1001);
            }
        });
    }

    @Override
    public final void getWeatherListData(ArrayList list, Boolean success, String msg) {
        // Both lists are replaced with empty ones before success is checked, so a failed load
        // leaves them empty.
        weatherList = new ArrayList();
        hourlyList = new ArrayList();
        if (success) {
            try {
                Log.d("TAG", "onResponseSizemainModels: " + list.size());
                weatherList = list;

                // Preferences are updated and the hourly fetch started only when at least one day
                // came back.
                if (weatherList.size() > 0) {
                    OpenWeather5DayModel.MainModel obj = (OpenWeather5DayModel.MainModel) weatherList.get(0);
                    Utils.Companion.setWeatherFetched(this, true);
                    Utils.Companion.setPreference(this, "latitude", String.valueOf(obj.getCity().getCoord().getLat()));
                    Utils.Companion.setPreference(this, "longitude", String.valueOf(obj.getCity().getCoord().getLon()));
                    Utils.Companion.setPreference(this, "city", obj.getCity().getName());

                    // The coordinates are read back from the preferences just written, so they are
                    // the String form of the first day's latitude and longitude.
                    AcquireWeatherData weatherTask = new AcquireWeatherData(Utils.Companion.getPreferenceString(this, "latitude", null), Utils.Companion.getPreferenceString(this, "longitude", null), this) {
                        @Override
                        public final void onSuccess(ArrayList apiWeatherList) {
                            Log.d("TAG", "successLister: " + apiWeatherList.size());
                            // Replaces the hourly data, then redraws both the header and the
                            // lists.
                            hourlyList = apiWeatherList;
                            refreshViews();
                        }
                    };
                    // Hourly forecast is fetched on its own background thread
                    Executor executor = Executors.newSingleThreadExecutor();
                    // The lambda runs on the executor and hands the task to that same executor, so
                    // the task's work waits in the queue until the lambda returns.
                    executor.execute(() -> weatherTask.executeOnExecutor(executor));
                }
            } catch (Exception e) {
                Log.d("TAG", "onResponseSizemainModelswww: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Each section has its own size check, so either list may be empty; the week adapter is
     * rebuilt on every call, even with an empty list.
     */
    public final void refreshViews() {
        if (weatherList.size() > 0) {
            OpenWeather5DayModel.MainModel item = (OpenWeather5DayModel.MainModel) weatherList.get(0);
            // Month abbreviation, two-digit day and full weekday name, always in English whatever
            // the device locale.
            binding.tvDate.setText(new SimpleDateFormat("MMM dd, EEEE", new Locale("en")).format(item.getDtFromat()));
            binding.tvTemp.setText(Utility.formatTemperature(item.getTemp()));
            binding.tvHighest.setText(Utility.formatTemperature(item.getTempMax()));
            binding.tvLowest.setText(Utility.formatTemperature(item.getTempMin()));
            // Speed is shown as given with a fixed unit, e.g. 3.5 becomes "3.5 m/s".
            binding.tvWind.setText(item.getWind().getSpeed() + " m/s");
            binding.tvHumidity.setText(item.getHumidity() + "%");
            binding.tvLocation.setText("" + item.getCity().getName());
            // Glide loads the icon of the first weather condition from the URL that getIconUrl
            // builds.
            Glide.with(WeatherActivity.this).load(Utils.Companion.getIconUrl(item.getWeather().get(0).getIcon())).into(binding.ivWeather);
        }
        if (hourlyList.size() > 0)
            binding.rvHourWeather.setAdapter(new HourlyForecastAdapter(((WeatherItems) hourlyList.get(0)).getHourlyForecastItems()));
        // The adapter's fields are set directly before it is attached.
        WeekWeatherAdapter weekAdapter = new WeekWeatherAdapter();
        weekAdapter.context = this;
        weekAdapter.models = weatherList;
        binding.rvWeekWeather.setAdapter(weekAdapter);
    }
}
