/*
 * Click handler for a row's delete icon. It keeps the row position captured at bind time and
 * passes it to the adapter listener's onDeleteClick.
 */
package com.lorvirio.sleepwell.weather;

import android.view.View;

class LocationAdapter$1 implements View.OnClickListener {

    public final LocationAdapter adapter;

    public LocationAdapter$1(LocationAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    public final int position;

    @Override
    public final void onClick(View v) {
        adapter.itemClickListener.onDeleteClick(this.position);
    }
}
