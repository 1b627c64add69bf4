/*
 * Row-tap callback for the mute-limit list. It records the tapped label in missionMuteTimeLimit
 * until Save stores it.
 */
package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;

import java.util.ArrayList;

class DismissAlarmActivity$6 implements SnoozeLimitAdapter.OnItemCLick {
    public final DismissAlarmActivity activity;
    public final ArrayList list;

    public DismissAlarmActivity$6(DismissAlarmActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onItemClick(int position) {
        // position indexes the list given to the adapter in DismissAlarmActivity$4. For example,
        // position 3 gives "3 times".
        this.activity.missionMuteTimeLimit = (String) this.list.get(position);
    }
}
