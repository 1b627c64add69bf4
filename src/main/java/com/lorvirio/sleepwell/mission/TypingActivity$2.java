/*
 * Stores the wheel's chosen label as the activity's repeatTime; with labels "1" to "5", index 2
 * gives 3.
 */
package com.lorvirio.sleepwell.mission;

import com.wx.wheelview.widget.WheelView;

class TypingActivity$2 implements WheelView.OnWheelItemSelectedListener {
    public final TypingActivity activity;

    public TypingActivity$2(TypingActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void a(int i) {
        this.activity.repeatTime = Integer.parseInt(this.activity.wheelItems.get(i));
    }
}
