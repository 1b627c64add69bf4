/*
 * Text watcher attached to a row's city name field. On each text change it stores the whole text
 * as the activity's selected location, then reports the row's bind-time position through
 * onItemClick. The before and after callbacks do nothing.
 */
package com.lorvirio.sleepwell.weather;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvirio.sleepwell.db.LocationModel;

class LocationAdapter$2 implements TextWatcher {

    public final LocationAdapter adapter;

    public LocationAdapter$2(int i, LocationModel locationModel, LocationAdapter.Viewholder viewholder, LocationAdapter locationAdapter) {
        this.adapter = locationAdapter;
        this.model = locationModel;
        this.position = i;
        this.viewHolder = viewholder;
    }

    public final LocationModel model;
    public final int position;

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public final LocationAdapter.Viewholder viewHolder;

    /**
     * Casts the adapter's context to WeatherSettingActivity, so the adapter must be built with
     * that activity as its context, or typing throws ClassCastException.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ((WeatherSettingActivity) adapter.context).selectedLocation = charSequence.toString();
        if (model.cityName.equals("Add New Location")) {
            viewHolder.cityNameInput.getText().toString();
            adapter.itemClickListener.onItemClick(position);
        } else {
            String address = ((LocationModel) adapter.locations.get(position)).cityName;
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
