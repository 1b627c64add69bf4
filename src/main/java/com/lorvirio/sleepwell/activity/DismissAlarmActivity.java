/*
 * Settings screen for the alarm dismissal options. onCreate binds the layout and sets the mute
 * switch from preferences, then loads the three stored labels and attaches a picker to each card.
 * The pickers and their helpers read and write the public fields binding, missionTimeLimit,
 * missionMuteTimeLimit and dismissAlarmTime directly. Each load method fills its field from
 * preferences, saves a default when the stored value is empty, and shows the value on its card.
 */
package com.lorvirio.sleepwell.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityDismissAlarmBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.ViewClickListener;

public class DismissAlarmActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreate. The load methods and every helper use it, so none of them may run before
     * the layout is bound.
     */
    public ActivityDismissAlarmBinding binding;
    /**
     * Each field holds one picker label. Each starts empty, is filled by a load method, is
     * overwritten by row taps, and is saved only by the matching Save helper.
     */
    public String missionTimeLimit = "", missionMuteTimeLimit = "", dismissAlarmTime = "";


    /**
     * Reads "dismissAlarmTime". An empty result becomes "Off" and is saved back, so later reads
     * get it. Called from onCreate and each time the picker opens.
     */
    public final void loadDismissAlarmTime() {

        dismissAlarmTime = App.instance.getStringPref("dismissAlarmTime");
        if (dismissAlarmTime.equals("")) {
            dismissAlarmTime = "Off";
            App.instance.saveStringPref("dismissAlarmTime", "Off");
        }

        binding.tvdismissAlarmTime.setText(dismissAlarmTime);

    }

    /**
     * Same pattern for the mute limit, with "2 times" as the default. This method only reads the
     * preference, not the database.
     */
    public final void loadMuteTimeLimit() {

        missionMuteTimeLimit = App.instance.getStringPref("missionMuteTimeLimit");
        if (missionMuteTimeLimit.equals("")) {
            missionMuteTimeLimit = "2 times";
            App.instance.saveStringPref("missionMuteTimeLimit", "2 times");
        }

        binding.tvMuteTimeLimit.setText(missionMuteTimeLimit);

    }

    /**
     * Same pattern for the mission time limit, with "20 minutes" as the default.
     */
    public final void loadMissionTimeLimit() {

        missionTimeLimit = App.instance.getStringPref("missionTimeLimit");
        if (missionTimeLimit.equals("")) {
            missionTimeLimit = "20 minutes";
            App.instance.saveStringPref("missionTimeLimit", "20 minutes");
        }

        binding.tvTimeLimit.setText(missionTimeLimit);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is cast to RelativeLayout below and passed to
        // setContentView.
        View view = getLayoutInflater().inflate(2131558434, null, false);
        int id;
        // Binds the layout's views; the first missing view aborts with its resource name
        missingView:
        {
            id = R.id.cardAlarmDismiss;
            MaterialCardView cardAlarmDismiss = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardAlarmDismiss == null) {
                break missingView;
            }
            id = R.id.cardMissionLimit;
            MaterialCardView cardMissionLimit = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardMissionLimit == null) {
                break missingView;
            }
            id = R.id.cardMuteMissionLimit;
            MaterialCardView cardMuteMissionLimit = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardMuteMissionLimit == null) {
                break missingView;
            }
            // The arrows, the toolbar and the title are only checked for presence; they are not
            // passed to the binding.
            id = R.id.ivArrow;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.ivArrow2;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.ivArrow3;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.ivBack;
            MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingView;
            }
            id = R.id.swMuteDuring;
            MaterialSwitch swMuteDuring = (MaterialSwitch) ViewBindings.findChildViewById(view, id);
            if (swMuteDuring == null) {
                break missingView;
            }
            id = R.id.toolBar;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tvMuteTimeLimit;
            AppCompatTextView tvMuteTimeLimit = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvMuteTimeLimit == null) {
                break missingView;
            }
            id = R.id.tvTimeLimit;
            AppCompatTextView tvTimeLimit = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTimeLimit == null) {
                break missingView;
            }
            id = R.id.tvTitle;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tvdismissAlarmTime;
            AppCompatTextView tvdismissAlarmTime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvdismissAlarmTime == null) {
                break missingView;
            }

            RelativeLayout root = (RelativeLayout) view;
            // The binding is built only after every lookup has succeeded, so the code below can
            // use its views without null checks.
            binding = new ActivityDismissAlarmBinding(root, cardAlarmDismiss, cardMissionLimit, cardMuteMissionLimit,
                    ivBack, swMuteDuring, tvMuteTimeLimit, tvTimeLimit, tvdismissAlarmTime);
            setContentView(root);
            binding.ivBack.setOnClickListener(new ViewClickListener(this, 6));
            // The switch is set before its change listener is attached. Restoring the stored state
            // therefore does not save the preference again through DismissAlarmActivity$1.
            binding.swMuteDuring.setChecked(App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission"));
            binding.cardMuteMissionLimit.setEnabled(binding.swMuteDuring.isChecked());

            if (binding.cardMuteMissionLimit.isEnabled()) {
                binding.cardMuteMissionLimit.setAlpha(1f);
            } else {
                binding.cardMuteMissionLimit.setAlpha(0.5f);
            }

            binding.swMuteDuring.setOnCheckedChangeListener(new DismissAlarmActivity$1(this));
            // The loads run after the binding exists, because each one writes to a card's text
            // view.
            loadMissionTimeLimit();
            loadMuteTimeLimit();
            loadDismissAlarmTime();
            // Each card opens its own picker. The mute-limit card gets no clicks while the switch
            // keeps it disabled.
            binding.cardAlarmDismiss.setOnClickListener(new DismissAlarmActivity$2(this));
            binding.cardMissionLimit.setOnClickListener(new DismissAlarmActivity$3(this));
            binding.cardMuteMissionLimit.setOnClickListener(new DismissAlarmActivity$4(this));
            return;
        }
        // Only a break out of the block reaches this line. id still holds the lookup that failed,
        // so the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
