/*
 * Row-tap callback for the dismiss-time list. It records the tapped label in dismissAlarmTime
 * until Save stores it.
 */
package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;

import java.util.ArrayList;

class DismissAlarmActivity$12 implements SnoozeLimitAdapter.OnItemCLick {
    public final DismissAlarmActivity activity;
    public final ArrayList list;


    public DismissAlarmActivity$12(DismissAlarmActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onItemClick(int position) {
        // position indexes the same list the adapter shows. In DismissAlarmActivity$2, position 0
        // gives "Off".
        this.activity.dismissAlarmTime = (String) this.list.get(position);
    }
}
