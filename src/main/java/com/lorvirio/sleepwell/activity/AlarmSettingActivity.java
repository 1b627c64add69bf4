/*
 * Presents alarm preferences as switches and a card, each switch bound to a boolean in the app's
 * preference store through App.instance. Switch states are loaded from preferences first.
 * Listeners then persist each change and trigger its side effect: a local broadcast for sort
 * order, a notification shown or cancelled for the next alarm, and device-admin activation or
 * removal for uninstall prevention. Enabling uninstall prevention takes two steps: the click
 * launches the system device-admin prompt with request code 1001, and only onActivityResult with
 * RESULT_OK records the preference and checks the switch.
 */
package com.lorvirio.sleepwell.activity;

import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityAlarmSettingBinding;
import com.lorvirio.sleepwell.receiver.MyDeviceAdminReceiver;
import com.lorvirio.sleepwell.service.NotificationUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import unnamed.ViewClickListener;

public class AlarmSettingActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public ActivityAlarmSettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558429, null, false);

        // look up the required views; a missing one fails with its id
        int id;
        missingId:
        {
            id = R.id.cardBuiltSpeaker;
            MaterialCardView cardBuiltSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (cardBuiltSpeaker == null) {
                break missingId;
            }
            id = R.id.cardDefaultAlarm;
            MaterialCardView cardDefaultAlarm = ViewBindings.findChildViewById(rootView, id);
            if (cardDefaultAlarm == null) {
                break missingId;
            }
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.swBuiltSpeaker;
            MaterialSwitch swBuiltSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (swBuiltSpeaker == null) {
                break missingId;
            }
            id = R.id.swLastEditAlarm;
            MaterialSwitch swLastEditAlarm = ViewBindings.findChildViewById(rootView, id);
            if (swLastEditAlarm == null) {
                break missingId;
            }
            id = R.id.swShowNextAlarm;
            MaterialSwitch swShowNextAlarm = ViewBindings.findChildViewById(rootView, id);
            if (swShowNextAlarm == null) {
                break missingId;
            }
            id = R.id.swSortByFirst;
            MaterialSwitch swSortByFirst = ViewBindings.findChildViewById(rootView, id);
            if (swSortByFirst == null) {
                break missingId;
            }
            id = R.id.swUninstall;
            MaterialSwitch swUninstall = ViewBindings.findChildViewById(rootView, id);
            if (swUninstall == null) {
                break missingId;
            }
            id = R.id.toolBar;
            RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            RelativeLayout root = (RelativeLayout) rootView;
            // cardBuiltSpeaker, ivArrow, swBuiltSpeaker, swLastEditAlarm, toolBar and tvTitle are
            // only checked for presence. The binding keeps the default-alarm card, the back
            // control and three switches.
            binding = new ActivityAlarmSettingBinding(root, cardDefaultAlarm, ivBack, swShowNextAlarm,
                    swSortByFirst, swUninstall);
            setContentView(root);

            binding.ivBack.setOnClickListener(new ViewClickListener(this, 1));

            //open activity for default setting
            binding.cardDefaultAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    startActivity(new Intent(AlarmSettingActivity.this, DefaultSettingActivity. class));
                }
            });

            // The checked state is set before the listener is attached, so restoring the saved
            // value neither rewrites the preference nor sends the broadcast.
            binding.swSortByFirst.setChecked(App.instance.getBooleanPrefDefaultTrue("isSortByFirst"));
            binding.swSortByFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    App.instance.saveBooleanPref("isSortByFirst",b);
                    // A local broadcast whose action is the preference key; it stays within this
                    // app and carries no extras, so a receiver has to read the new value from
                    // preferences.
                    LocalBroadcastManager.getInstance(AlarmSettingActivity.this).sendBroadcast(new Intent("isSortByFirst"));
                }
            });

            //show next alarm in notification
            binding.swShowNextAlarm.setChecked(App.instance.getBooleanPref("isShowNextAlarm"));
            // As with the sort switch, the initial state is applied before this listener exists,
            // so opening the screen neither shows nor cancels a notification.
            binding.swShowNextAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener( ) {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    App.instance.saveBooleanPref("isShowNextAlarm",b);
                    if (b){
                        NotificationUtils.showNextAlarmNotification(AlarmSettingActivity.this);
                    }else {
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // The preference has already been saved as false, so the stored value and
                        // the cancelled notification with id 1 both reflect off.
                        notificationManager.cancel(1);
                    }
                }
            });

            binding.swUninstall.setChecked(App.instance.getBooleanPref("isUninstallPrevent"));
            // A click listener is used instead of a checked-change listener, so the setChecked
            // calls inside it and in onActivityResult never re-enter this handler. By the time
            // onClick runs, the switch has already toggled visually, so both branches set it
            // explicitly from the outcome.
            binding.swUninstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The branch is chosen from the stored preference, not from the switch's
                    // current checked state.
                    if(App.instance.getBooleanPref("isUninstallPrevent")) {
                        //remove device admin service.
                        try {
                            // Any exception from removing the admin is ignored, so the preference
                            // is cleared and the switch unchecked whether or not the removal
                            // succeeded.
                            ComponentName devAdminReceiver = new ComponentName(AlarmSettingActivity.this, MyDeviceAdminReceiver.class);
                            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
                            devicePolicyManager.removeActiveAdmin(devAdminReceiver);
                        } catch (Exception ignored) {
                        }
                        App.instance.saveBooleanPref("isUninstallPrevent",false);
                        binding.swUninstall.setChecked(false);
                    }else {
                        // The switch is forced back off until the system prompt reports success;
                        // cancelling the prompt leaves it off and the preference false.
                        binding.swUninstall.setChecked(false);
                        Intent intent = new Intent( DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(AlarmSettingActivity.this, MyDeviceAdminReceiver.class));
                        // Request code 1001 is the value onActivityResult checks for.
                        startActivityForResult(intent, 1001);
                    }
                }
            });
            return;
        }
        // Reached only by a break from the block above, with id set to the first required view
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the device-admin prompt result is handled. Any other resultCode, including
        // cancellation, changes nothing, so the switch stays unchecked as the click handler left
        // it.
        if (requestCode == 1001 ){
            if (resultCode == RESULT_OK) {
                App.instance.saveBooleanPref("isUninstallPrevent",true);
                binding.swUninstall.setChecked(true);
            }
        }
    }
}
