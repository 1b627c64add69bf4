/*
 * Row tap handler for the sound timer list: it stores the label at the tapped position as the
 * fragment's sleepSoundTimer in memory only, while showing and saving it wait for SleepFragment$9.
 */
package com.lorvirio.sleepwell.fragments;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;

import java.util.ArrayList;

class SleepFragment$8 implements SnoozeLimitAdapter.OnItemCLick {
    public final SleepFragment fragment;
    public final ArrayList items;

    public SleepFragment$8(SleepFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(int position) {
        fragment.sleepSoundTimer = (String) items.get(position);
    }
}
