/*
 * Opens a popup menu anchored on the clicked view, inflates the menu resource into it, and
 * connects QrCodeAdapter$1$1 so that edit and delete choices reach the adapter's listener.
 */
package com.lorvirio.sleepwell.mission.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

class QrCodeAdapter$1 implements View.OnClickListener {
    /**
     * Fixed when the row is bound; a later rebind creates a new listener with the new position.
     */
    public final int position;
    public final QrCodeAdapter adapter;

    public QrCodeAdapter$1(QrCodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        PopupMenu popupMenu = new PopupMenu(context, view);
        new SupportMenuInflater(context).inflate(2131689479, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new QrCodeAdapter$1$1(this));
        // Throws IllegalStateException when the popup has no anchor.
        popupMenu.show();
    }
}
