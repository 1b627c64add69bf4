/*
 * Lets the user choose a temperature unit and a weather location, and reports back to the caller
 * whether anything changed. The unit rows show their selected state from the "isCelsius"
 * preference and hand clicks to WeatherUnitClickListener. Location data lives in the location DAO:
 * reads and writes run on the disk executor, and label updates are posted back to the UI thread.
 * The location dialog watches the location table while it is open. Saving or deleting changes
 * which city is selected, and closing the dialog refreshes the label. On back, RESULT_OK carries
 * "isLocationChange" when either change flag is set.
 */
package com.lorvirio.sleepwell.weather;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityWeatherSettingBinding;
import com.lorvirio.sleepwell.databinding.DialogLocationBinding;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.LocationModel;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.List;

import unnamed.WeatherUnitClickListener;

public class WeatherSettingActivity extends AppCompatActivity {
    /**
     * Inside the location click listener a local of the same name shadows this field, so there
     * `binding` means the dialog's views.
     */
    public ActivityWeatherSettingBinding binding;
    public DatabaseClient database;
    public final static int DEFAULT_VALUE = 0;
    /**
     * Read in onBackPressed together with locationChanged to decide whether a result is returned.
     */
    public boolean settingsChanged = false;
    public List<LocationModel> locations;
    public boolean locationChanged = false;
    /**
     * Reset to "" on each dialog open; in the save handler, a non-empty value takes the insert
     * path instead of selecting an existing row.
     */
    public String selectedLocation = "";
    /**
     * Index into the reordered `locations` list of the last tapped row; -1 means no row was tapped
     * since the dialog opened.
     */
    public int selectedPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeatherSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        database = DatabaseClient.getInstance(this);
        // The same listener type serves back and both unit cards, told apart by the int passed: 0
        // here, 1 and 2 for the cards below.
        binding.ivBack.setOnClickListener(new WeatherUnitClickListener(this, DEFAULT_VALUE));

        // The preference defaults to true, so Celsius shows as selected until the user picks
        // Fahrenheit.
        if (App.instance.getBooleanPrefDefaultTrue("isCelsius")) {
            binding.ivCelsius.setImageResource(R.drawable.selected_unit);
            binding.ivFahrenheit.setImageResource(R.drawable.unselected_unit);
        } else {
            binding.ivCelsius.setImageResource(R.drawable.unselected_unit);
            binding.ivFahrenheit.setImageResource(R.drawable.selected_unit);
        }

        binding.cardCelsius.setOnClickListener(new WeatherUnitClickListener(this, 1));
        binding.cardFahrenheit.setOnClickListener(new WeatherUnitClickListener(this, 2));

        // The selected city is queried off the main thread and only written to the label on the UI
        // thread. If no row is selected, the label keeps its layout text.
        AppExecutors.getInstance().diskIO.execute(new Runnable() {
            @Override
            public void run() {
                LocationModel model = DatabaseClient.getInstance(WeatherSettingActivity.this).database.locationDao().getSelected();
                if (model != null) {
                    runOnUiThread(() -> binding.tvLocation.setText(model.cityName));
                }

            }
        });

        binding.cardLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and view binding are built on every click, so the divider and the
                // observer below are attached to fresh objects each time.
                Dialog dialog = new Dialog(WeatherSettingActivity.this, R.style.DialogTheme);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                DialogLocationBinding binding = DialogLocationBinding.inflate(getLayoutInflater());
                dialog.setContentView(binding.getRoot());

                // Clears the previous dialog's choice, so Save with no tap just dismisses.
                selectedLocation = "";
                selectedPosition = -1;

                binding.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(WeatherSettingActivity.this, MaterialDividerItemDecoration.VERTICAL);
                materialDividerItemDecoration.setDividerInsetStart((int) getResources().getDimension(R.dimen.space_15dp));
                materialDividerItemDecoration.setDividerInsetEnd((int) getResources().getDimension(R.dimen.space_15dp));
                materialDividerItemDecoration.setDividerColor(getColor(R.color.light_grey));
                // Leaving the last row undecorated means no divider under the "Add New Location"
                // row once it has been moved to the end.
                materialDividerItemDecoration.setLastItemDecorated(false);
                binding.rvLocation.addItemDecoration(materialDividerItemDecoration);

                // The observer is tied to the activity, removed when the dialog closes, and builds
                // a new adapter each time the location table changes.
                LiveData<List<LocationModel>> liveData = database.database.locationDao().getAll();
                Observer<List<LocationModel>> observer = new Observer<List<LocationModel>>() {
                    @Override
                    public void onChanged(List<LocationModel> locationModels) {
                        // An empty or null list leaves the previous adapter, or none, in place.
                        if (locationModels != null && locationModels.size() > 0) {
                            // Keep the "Add New Location" entry at the end of the list
                            for (int i = 0; i < locationModels.size(); i++) {
                                if (locationModels.get(i).cityName.equals("Add New Location")) {
                                    // Example: [Add New Location, Paris, Automatic] becomes
                                    // [Paris, Automatic, Add New Location]. The list is changed in
                                    // place, and positions reported by the adapter refer to this
                                    // order.
                                    locationModels.add(locationModels.remove(i));
                                    break;
                                }
                            }
                            // Kept so the save and delete handlers can turn a position back into a
                            // city name.
                            locations = locationModels;
                            LocationAdapter adapter = new LocationAdapter(WeatherSettingActivity.this, locationModels, new LocationAdapter.OnItemCLick() {
                                @Override
                                public void onItemClick(int n) {
                                    selectedPosition = n;
                                }

                                @Override
                                public void onDeleteClick(int position) {
                                    AppExecutors.getInstance().diskIO.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            // After the row is deleted, selection falls back to
                                            // the "Automatic" city, whichever row was removed.
                                            database.database.locationDao().delete(locations.get(position));
                                            database.database.locationDao().clearSelection();
                                            database.database.locationDao().selectCity("Automatic");
                                        }
                                    });
                                }
                            });
                            binding.rvLocation.setAdapter(adapter);
                        }
                    }
                };
                liveData.observe(WeatherSettingActivity.this, observer);

                binding.btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no tapped row, Save behaves like close.
                        if (selectedPosition != -1) {
                            if (!selectedLocation.equals("")) {
                                AppExecutors.getInstance().diskIO.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        locationChanged = true;
                                        // Any current selection is cleared before the new model is
                                        // written, so the DAO is left with the new city as the
                                        // selection.
                                        database.database.locationDao().clearSelection();

                                        LocationModel locationModel = new LocationModel(selectedLocation, true);
                                        database.database.locationDao().insertIfAbsent(locationModel);
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                // The placeholder row cannot be saved; a toast is shown and the
                                // dialog stays open.
                                if (locations.get(selectedPosition).cityName.equals("Add New Location")) {
                                    Toast.makeText(WeatherSettingActivity.this, "Add location first.", Toast.LENGTH_SHORT).show();
                                } else {
                                    AppExecutors.getInstance().diskIO.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            locationChanged = true;
                                            database.database.locationDao().clearSelection();
                                            database.database.locationDao().selectCity(locations.get(selectedPosition).cityName);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                });

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The observer is detached here because it was registered against the
                        // activity's lifecycle, not the dialog's.
                        liveData.removeObserver(observer);
                        // Reloads the label after any close, whether by save, delete or the close
                        // icon.
                        updateData();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Repeats the startup lookup so the label reflects what the DAO now marks as selected.
     */
    void updateData() {
        AppExecutors.getInstance().diskIO.execute(new Runnable() {
            @Override
            public void run() {
                LocationModel model = DatabaseClient.getInstance(WeatherSettingActivity.this).database.locationDao().getSelected();
                if (model != null) {
                    runOnUiThread(() -> binding.tvLocation.setText(model.cityName));
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without changes the default back behaviour runs and no result intent is set.
        if (settingsChanged || locationChanged) {
            Intent intent = new Intent();
            intent.putExtra("isLocationChange", locationChanged);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
