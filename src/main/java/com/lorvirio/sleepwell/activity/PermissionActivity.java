/*
 * Screen that asks for the notification permission on API 33 and up and for the
 * draw-over-other-apps permission, then leaves for the first-run or main screen. The Allow button
 * calls requestNotificationPermission. That method hands the notification request to Dexter and
 * MultiplePermissionsHandler, or below API 33 goes straight to the overlay flow. Every path,
 * including the return from settings with code 101 and the overlay op watcher, ends in
 * navigateIfReady, which only moves on once each needed permission holds.
 */
package com.lorvirio.sleepwell.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.databinding.ActivityPermissionBinding;
import com.lorvirio.sleepwell.first.FirstSetActivity;
import com.lorvirio.sleepwell.utils.BoloPermission;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends AppCompatActivity {

    public ActivityResultLauncher<Intent> overlayPermissionLauncher;
    public ActivityPermissionBinding binding;
    @Override  // androidx.activity.ComponentActivity, androidx.fragment.app.FragmentActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558447, null, false);
        // Each required view is looked up in turn; the id last tried names the missing one
        int viewId = R.id.bottom;
        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = R.id.btnAllow;
            MaterialCardView btnAllow = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
            if (btnAllow != null) {
                viewId = R.id.ivVector;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = R.id.linPermNotification;
                    LinearLayoutCompat linPermNotification = (LinearLayoutCompat) ViewBindings.findChildViewById(view, viewId);
                    if (linPermNotification != null) {
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        binding = new ActivityPermissionBinding(rootLayout, btnAllow, linPermNotification);
                        setContentView(rootLayout);
                        // The notification row is made visible only on API 33 and up, where
                        // POST_NOTIFICATIONS exists; below that its visibility is left as the
                        // layout sets it.
                        if (Build.VERSION.SDK_INT >= 33) {
                            binding.linPermNotification.setVisibility(View.VISIBLE);
                        }
                        // Registered inside onCreate because activity result launchers must be
                        // registered before the activity is started; the overlay request paths
                        // launch through it later.
                        overlayPermissionLauncher = registerForActivityResult(
                                new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback());

                        binding.btnAllow.setOnClickListener(new RequestPermissionClickListener(this));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Below API 33 there is no notification permission to ask for, so this goes on to the overlay
     * permission as MultiplePermissionsHandler does once notifications are granted.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            Dexter.withContext(this).withPermissions(Manifest.permission.POST_NOTIFICATIONS).withListener(new MultiplePermissionsHandler(this)).check();
        } else if (!Settings.canDrawOverlays(this)) {
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, getPackageName(),
                    new OverlayOpChangedListener(this, appOpsManager));
            overlayPermissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            new Handler(Looper.getMainLooper()).postDelayed(new OverlayPermissionTask(this), 50L);
        } else {
            // Overlays are already allowed and below API 33 no notification permission is needed,
            // so the gate can pass at once.
            navigateIfReady();
        }
    }

    @Override // android.app.Activity
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 re-runs the permission flow; results for any other code stop at
        // the superclass.
        if (requestCode == 200) {
            requestNotificationPermission();
        }
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the code GoToSettingsClickListener uses for app details. Settings returns a
        // cancelled result on Back, so the check re-runs whatever the result code.
        if (requestCode == 101) {
            requestNotificationPermission();
        }
    }

    public static final int defaultCode = 0;

    /**
     * Gate called from each step of the permission flow. Unless every needed permission holds, it
     * only sets the ad flag and returns, so it can be called whenever a grant might have happened.
     */
    public final void navigateIfReady() {
        // Set before the permission checks, so it stays true even when this method returns early
        // without navigating.
        ABAllAdCommonClass.interstitialShowing = true;

        BoloPermission boloPermission = new BoloPermission(this);

        List<String> pendingRequests = new ArrayList<>();

        List<String> requiredPermissions = new ArrayList<>();
        // POST_NOTIFICATIONS is the only required permission, and only on API 33 and up; below
        // that the list is empty, pendingRequests stays empty, and the overlay check alone
        // decides.
        if (Build.VERSION.SDK_INT >= 33) {
            requiredPermissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }

        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(boloPermission.context, permission) != PackageManager.PERMISSION_GRANTED) {
                pendingRequests.add(permission);
            }
        }

        // If there are any pending permissions, return
        if (pendingRequests.size() != 0) {
            return;
        }

        // Check for the overlay  permission
        if (!Settings.canDrawOverlays(this)) {
            return;
        }
        // Picks FirstSetActivity when the isStart preference reads true and MainActivity
        // otherwise.
        if (App.instance.getBooleanPrefDefaultTrue("isStart")) {
            // CLEAR_TASK together with NEW_TASK starts the target as the root of a new task, so
            // this screen and everything under it leave the back stack.
            startActivity(new Intent(PermissionActivity.this, FirstSetActivity.class).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else {
            startActivity(new Intent(PermissionActivity.this, MainActivity.class).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        // Reached only after both permission checks pass.
        finish();
    }
}
