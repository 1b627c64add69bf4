/*
 * Drives the morning home screen, which has cards for weather, today's feeling and horoscope, plus
 * two more cards. onViewCreated asks for location permissions and then starts a weather load,
 * which answers through getWeatherListData because the fragment is the weather callback. That
 * callback shows temperatures, stores coordinates and city in preferences, and starts an hourly
 * fetch. The weather card stays disabled until that fetch succeeds. Today's feeling is read from
 * the database on the disk executor when the view is created, and read again when the feeling
 * screen returns OK. weatherList and hourlyData are shared with WeatherActivity as Gson JSON.
 */
package com.lorvirio.sleepwell.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.ConfigureZodiacActivity;
import com.lorvirio.sleepwell.activity.MorningFeelingActivity;
import com.lorvirio.sleepwell.databinding.FragmentMorningBinding;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.horoscope.HoroScopeActivity;
import com.lorvirio.sleepwell.model.FeelModel;
import com.lorvirio.sleepwell.utils.Utility;
import com.lorvirio.sleepwell.weather.IWeatherCallbackListener;
import com.lorvirio.sleepwell.weather.Interface.AcquireWeatherData;
import com.lorvirio.sleepwell.weather.Interface.Utils;
import com.lorvirio.sleepwell.weather.WeatherActivity;
import com.lorvirio.sleepwell.weather.WeatherConditions;
import com.lorvirio.sleepwell.weather.model.OpenWeather5DayModel.MainModel;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.TaskRunnable4;

public class MorningFragment extends Fragment implements IWeatherCallbackListener {

    /**
     * Set only in onCreateView while the fragment is added. It is the context for permissions,
     * preferences, database access and intents.
     */
    public FragmentActivity activity;
    /**
     * Raw list whose first element is read as a MainModel. It is replaced on every weather
     * callback.
     */
    public ArrayList weatherList;
    /**
     * Filled by the hourly fetch and serialized for WeatherActivity when the weather card is
     * clicked.
     */
    public List hourlyData;

    public FragmentMorningBinding binding;

    @Override
    public void getWeatherListData(ArrayList mainModels, Boolean status, String data) {
        weatherList = new ArrayList<>();
        hourlyData = new ArrayList<>();
        if (status) {
            try {
                Log.d("TAG", "onResponseSizemainModels: " + mainModels.size());
                weatherList = mainModels;
                // An empty result changes nothing on screen and stores no location.
                if (weatherList.size() > 0) {
                    MainModel mainModel = ((MainModel) weatherList.get(0));
                    showTemperatures();
                    Glide.with(MorningFragment.this).load(Utils.Companion.getIconUrl(((MainModel) weatherList.get(0)).getWeather().get(0).getIcon())).into(binding.ivWeather);
                    Utils.Companion.setWeatherFetched(activity, true);
                    // The coordinates are saved first and then read back as the hourly request's
                    // inputs, so the hourly forecast uses the location just stored.
                    String lat = String.valueOf(mainModel.getCity().getCoord().getLat());
                    Utils.Companion.setPreference(activity, "latitude", lat);
                    String lon = String.valueOf(mainModel.getCity().getCoord().getLon());
                    Utils.Companion.setPreference(activity, "longitude", lon);
                    String city = mainModel.getCity().getName();
                    Utils.Companion.setPreference(activity, "city", city);

                    // Load the hourly forecast for the saved location on a background thread
                    AcquireWeatherData weatherData = new AcquireWeatherData(Utils.Companion.getPreferenceString(activity, "latitude", null), Utils.Companion.getPreferenceString(activity, "longitude", null), activity) {
                        @Override
                        public void onSuccess(ArrayList data) {
                            Log.d("TAG", "successLister: " + data.size());
                            hourlyData = data;
                            // This is the only place the weather card is enabled. onViewCreated
                            // disables it, so the card cannot open the weather screen before
                            // hourly data exists.
                            binding.cardWeather.setEnabled(true);
                        }
                    };
                    // Each weather callback creates a new single-thread executor and hands it to
                    // the task together with the request.
                    Executor executor = Executors.newSingleThreadExecutor();
                    executor.execute(new TaskRunnable4(1, weatherData, executor));

                }
            } catch (Exception e) {
                Log.d("TAG", "onResponseSizemainModelswww: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects weatherList to be non-empty and the binding to exist. Each label is a string
     * resource, a space, and the formatted temperature of the first entry.
     */
    public void showTemperatures(){
        binding.tvTemp.setText(Utility.formatTemperature(((MainModel) weatherList.get(0)).getTemp()));

        String highTempLabel = getString(2131952292)+" "+Utility.formatTemperature(((MainModel) weatherList.get(0)).getTempMax());
        binding.tvHighest.setText(highTempLabel);

        String lowTempLabel = getString(2131952305)+" "+Utility.formatTemperature(((MainModel) weatherList.get(0)).getTempMin());
        binding.tvLowest.setText(lowTempLabel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 comes from the weather card and reloads the weather. Request 1002 comes
        // from the feeling card and re-reads today's stored feeling.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            WeatherConditions.loadLocationWeather(activity, MorningFragment.this);
        }else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            AppExecutors.getInstance().diskIO.execute(() -> {
                if (activity != null) {
                    // The key is today's date run through Utility.formatFullDate. A row is found
                    // only if it was saved under exactly that string.
                    FeelModel feelModel = DatabaseClient.getInstance(activity).database.feelDao().getByDate(Utility.formatFullDate(Calendar.getInstance().getTimeInMillis()));
                    activity.runOnUiThread(() -> {
                        // The read finishes later, so the fragment may no longer be added. The
                        // binding is then left untouched.
                        if (!isAdded()) return;
                        if (feelModel != null) {
                            binding.ivFeeling.setImageResource(feelModel.getFeelImg());
                            binding.tvFeeling.setText(feelModel.getFeelName());
                        }else {
                            // The fallback image and text are shown when nothing is stored for
                            // today.
                            binding.ivFeeling.setImageResource(2131231467);
                            binding.tvFeeling.setText(getString(2131952334));
                        }
                    });
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131558653, container, false);
        int id;
        // Each id is set before its lookup. When a view is missing, the break leaves id naming
        // that view, and the exception after the block reports it. Several views are only checked
        // for presence and are not kept in the binding.
        missingId:
        {
            id = R.id.cardEnergy;
            MaterialCardView cardEnergy = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardEnergy == null) break missingId;
            id = R.id.cardFeeling;
            MaterialCardView cardFeeling = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardFeeling == null) break missingId;
            id = R.id.cardHoroscope;
            MaterialCardView cardHoroscope = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardHoroscope == null) break missingId;
            id = R.id.cardNews;
            MaterialCardView cardNews = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardNews == null) break missingId;
            id = R.id.cardWeather;
            MaterialCardView cardWeather = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardWeather == null) break missingId;
            id = R.id.iv1;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv2;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv3;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv4;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.ivFeeling;
            AppCompatImageView ivFeeling = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivFeeling == null) break missingId;
            id = R.id.ivLeft;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.ivWeather;
            AppCompatImageView ivWeather = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivWeather == null) break missingId;
            id = R.id.tvEnergy;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvFeeling;
            AppCompatTextView tvFeeling = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvFeeling == null) break missingId;
            id = R.id.tvHighest;
            AppCompatTextView tvHighest = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvHighest == null) break missingId;
            id = R.id.tvHoroscope;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvLowest;
            AppCompatTextView tvLowest = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvLowest == null) break missingId;
            id = R.id.tvNews;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvTemp;
            AppCompatTextView tvTemp = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTemp == null) break missingId;

            binding = new FragmentMorningBinding((RelativeLayout) view, cardEnergy, cardFeeling, cardHoroscope,
                    cardNews, cardWeather, ivFeeling, ivWeather, tvFeeling, tvHighest, tvLowest, tvTemp);
            // activity stays null if the fragment is not added here. The later steps that use it
            // then have no context.
            if (isAdded()) {
                activity=requireActivity();
            }
            return binding.rootView;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked.
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            WeatherConditions.loadLocationWeather(activity, MorningFragment.this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {
            // onPermissionsChecked starts the weather load without reading the report, so the load
            // runs whether the permissions were granted or denied.
            Dexter.withContext(activity)
                    .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            WeatherConditions.loadLocationWeather(activity, MorningFragment.this);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing the request lets the system permission dialog appear
                            // without a rationale screen.
                            token.continuePermissionRequest();
                        }
                    }).check();

            binding.cardWeather.setEnabled(false);

            // Repeats the feeling lookup from onActivityResult so the card shows today's value
            // when the screen opens.
            AppExecutors.getInstance().diskIO.execute(() -> {
                if (activity != null) {
                    FeelModel feelModel = DatabaseClient.getInstance(activity).database.feelDao().getByDate(Utility.formatFullDate(Calendar.getInstance().getTimeInMillis()));
                    activity.runOnUiThread(() -> {
                        if (!isAdded()) return;
                        if (feelModel != null) {
                            binding.ivFeeling.setImageResource(feelModel.getFeelImg());
                            binding.tvFeeling.setText(feelModel.getFeelName());
                        }else {
                            binding.ivFeeling.setImageResource(2131231467);
                            binding.tvFeeling.setText(getString(2131952334));
                        }
                    });
                }
            });
        }

        binding.cardEnergy.setOnClickListener(v -> {
        });
        binding.cardFeeling.setOnClickListener(v -> {
            startActivityForResult(new Intent(activity, MorningFeelingActivity.class), 1002);
        });

        binding.cardWeather.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WeatherActivity.class);
            // The lists are serialized at click time. Because the card is enabled only after the
            // hourly fetch, weatherList has already been set by then.
            intent.putExtra("weatherList", new Gson().toJson(weatherList));
            intent.putExtra("hourlyData", new Gson().toJson(hourlyData));
            startActivityForResult(intent, 1001);
        });
        binding.cardHoroscope.setOnClickListener(v -> {
            // An empty saved zodiac name sends the user to set one up. Otherwise the horoscope
            // screen opens.
            if (App.instance.getStringPref("zodiacName").equals("")) {
                startActivity(new Intent(activity, ConfigureZodiacActivity.class));
            } else {
                startActivity(new Intent(activity, HoroScopeActivity.class));
            }
        });
        binding.cardNews.setOnClickListener(v -> {

        });
    }

}
