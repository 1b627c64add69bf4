/*
 * Click handler for a whole row that moves the single selection to the clicked row and then
 * reports its position through onItemClick.
 */
package com.lorvirio.sleepwell.weather;

import android.view.View;

import com.lorvirio.sleepwell.db.LocationModel;

class LocationAdapter$3 implements View.OnClickListener {

    public final LocationAdapter adapter;

    public LocationAdapter$3(int i, LocationModel locationModel, LocationAdapter.Viewholder viewholder, LocationAdapter locationAdapter) {
        this.adapter = locationAdapter;
        this.position = i;
        this.model = locationModel;
        this.viewHolder = viewholder;
    }

    public final int position;

    public final LocationModel model;

    public final LocationAdapter.Viewholder viewHolder;

    @Override
    public final void onClick(View view) {
        // Acts only when a different row is clicked. It clears the old row's flag, sets this row's
        // flag, records the new position and redraws the list, so this path leaves one model
        // flagged.
        if (this.adapter.selectedPosition!= this.position) {
            // -1 means no row is selected, so there is no old flag to clear.
            if (this.adapter.selectedPosition!= -1) {
                ((LocationModel) this.adapter.locations.get(this.adapter.selectedPosition)).isSelected = false;
            }
            this.model.isSelected = true;
            this.adapter.selectedPosition = this.position;
            this.adapter.notifyDataSetChanged();
        }
        if (this.model.cityName.equals("Add New Location")) {
            this.viewHolder.cityNameInput.getText().toString();
            this.adapter.itemClickListener.onItemClick(this.position);
        } else {
            String address = ((LocationModel) this.adapter.locations.get(this.position)).cityName;
            this.adapter.itemClickListener.onItemClick(this.position);
        }
    }
}
