/*
 * Row-tap callback for the mission time limit list. It records the tapped label in
 * missionTimeLimit until Save stores it.
 */
package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;

import java.util.ArrayList;

class DismissAlarmActivity$9 implements SnoozeLimitAdapter.OnItemCLick {
    public final DismissAlarmActivity activity;
    public final ArrayList list;

    public DismissAlarmActivity$9(DismissAlarmActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onItemClick(int position) {
        // position indexes the list that DismissAlarmActivity$3 passed to the adapter. For
        // example, position 0 gives "10 seconds".
        this.activity.missionTimeLimit = (String) this.list.get(position);
    }
}
