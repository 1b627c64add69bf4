/*
 * Handles a row click by making this row's model id the selection, redrawing all rows only when
 * the selection actually changed, and then always reporting the bound position to the listener.
 */
package com.lorvirio.sleepwell.mission.adapter;

import android.view.View;

import com.lorvirio.sleepwell.db.QRModel;

class QrCodeAdapter$2 implements View.OnClickListener {
    public final int position;
    public final QRModel model;
    public final QrCodeAdapter adapter;

    public QrCodeAdapter$2(QrCodeAdapter adapter, QRModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;

    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.selectedPosition != this.model.id) {
            this.adapter.selectedPosition = this.model.id;
            this.adapter.notifyDataSetChanged();
        }
        this.adapter.listener.onItemSelected(this.position);
    }
}
