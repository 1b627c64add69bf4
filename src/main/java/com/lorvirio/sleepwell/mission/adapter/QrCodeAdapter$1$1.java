/*
 * Sends one row's popup menu choices to the adapter's listener: delete calls onItemDelete and edit
 * calls onItemEdit with the position captured at bind time, and any other item does nothing.
 */
package com.lorvirio.sleepwell.mission.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lorvirio.sleepwell.R;

class QrCodeAdapter$1$1 implements PopupMenu.OnMenuItemClickListener {
    public final QrCodeAdapter$1 moreClick;

    public QrCodeAdapter$1$1(QrCodeAdapter$1 moreClick) {
        this.moreClick = moreClick;

    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.itemDelete) {
            this.moreClick.adapter.listener.onItemDelete(this.moreClick.position);
        } else if (item.getItemId() == R.id.itemEdit) {
            this.moreClick.adapter.listener.onItemEdit(this.moreClick.position);
        }
        return false;
    }
}
