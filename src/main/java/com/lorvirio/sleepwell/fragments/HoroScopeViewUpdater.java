/*
 * Copies a horoscope's description, lucky number and color into the text views of the fragment
 * reached through the callback; HoroScopeResponseSaver posts this to its handler once the model is
 * stored.
 */
package com.lorvirio.sleepwell.fragments;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

public final class HoroScopeViewUpdater implements Runnable {
    public final HoroScopeCallback callback;
    public final HoroScopeModel horoScopeModel;

    public HoroScopeViewUpdater(HoroScopeCallback callback, HoroScopeModel horoScopeModel) {
        this.callback = callback;
        this.horoScopeModel = horoScopeModel;
    }

    @Override
    public final void run() {
        HoroScopeFragment horoScopeFragment = this.callback.fragment;
        horoScopeFragment.binding.tvDesc.setText(this.horoScopeModel.getDescription());
        horoScopeFragment.binding.tvLuckyNumber.setText(this.horoScopeModel.getLucky_number());
        horoScopeFragment.binding.tvLuckyColor.setText(this.horoScopeModel.getColor());
    }
}
