/*
 * Runs the first-start consent and permission flow that ends in GuideActivity. Tapping allow reads
 * the SDK's condition map and, when an EULA entry exists, either proceeds at once or first submits
 * EULA and privacy policy as accepted, then calls requestPermissions. That method runs the SDK
 * permission handler and asks Dexter for phone state, plus notifications on API 33 and later. Once
 * all are granted, the flow opens GuideActivity directly if overlays are allowed, or goes through
 * requestOverlayPermission, whose app-op watcher opens the guide when the overlay op becomes
 * allowed. onDestroy removes any watcher still registered.
 */
package com.lorvirio.sleepwell.call;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.PrivacyActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.activity.TranslucentActivity;
import com.lorvirio.sleepwell.first.GuideActivity;
import com.calldorado.Calldorado;
import com.calldorado.permissions.CalldoradoPermissionHandler;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdLogger;

public class PermissionActivity extends AppCompatActivity {

    public static final int requestIndex = 0;
    /**
     * Compared in onRequestPermissionsResult; results arriving with any other request code are
     * ignored there.
     */
    public final int permissionRequestCode = 356;
    /**
     * Its result callback does nothing; leaving the overlay settings screen is detected by
     * overlayOpListener instead.
     */
    public ActivityResultLauncher<Intent> overlayPermissionLauncher;
    /**
     * Holds at most one watcher at a time: requestOverlayPermission replaces it and onDestroy
     * unregisters it so the system stops calling back into a destroyed activity.
     */
    private AppOpsManager.OnOpChangedListener overlayOpListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_first_activity);
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started.
        overlayPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                    }
                });

        findViewById(R.id.txt_pravicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PermissionActivity.this, PrivacyActivity.class));
            }
        });

        findViewById(R.id.btnAllow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final HashMap<Calldorado.Condition, Boolean> conditionsFulfillmentStatuses;
                conditionsFulfillmentStatuses = Calldorado.b(PermissionActivity.this);
                // If the map has no EULA entry the tap does nothing at all.
                if (conditionsFulfillmentStatuses.containsKey(Calldorado.Condition.EULA)) {
                    // The cast unboxes the stored Boolean, so a null value under the EULA key
                    // would throw. Both branches end in requestPermissions; they differ only in
                    // whether the conditions are submitted first, which happens when EULA is false
                    // or either calendar permission is missing.
                    if (((boolean) conditionsFulfillmentStatuses.get(Calldorado.Condition.EULA)) && ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        requestPermissions();
                    } else {
                        // Mark the EULA and privacy policy conditions as accepted
                        HashMap<Calldorado.Condition, Boolean> payload = new HashMap<>();
                        payload.put(Calldorado.Condition.EULA, true);
                        payload.put(Calldorado.Condition.PRIVACY_POLICY, true);
                        Calldorado.a(PermissionActivity.this, payload);
                        requestPermissions();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the overlay watcher before destruction so it cannot open the guide from a
        // finished activity.
        if (overlayOpListener != null) {
            ((AppOpsManager) getSystemService(APP_OPS_SERVICE)).stopWatchingMode(overlayOpListener);
            overlayOpListener = null;
        }
        super.onDestroy();
    }

    public final void requestOverlayPermission() {
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        // Checks the overlay app-op for this app's own uid; when it is already allowed the guide
        // opens and nothing is watched or launched.
        int mode = appOpsManager.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), getPackageName());
        if (mode == AppOpsManager.MODE_ALLOWED) {
            openGuideActivity();
            return;
        }
        // Removes any earlier watcher so repeated calls do not leave several listeners that could
        // each open the guide.
        if (overlayOpListener != null) {
            appOpsManager.stopWatchingMode(overlayOpListener);
        }
        overlayOpListener =
                new AppOpsManager.OnOpChangedListener() {
                    @Override
                    public void onOpChanged(String op, String packageName) {
                        // The callback fires on any mode change of the op, including a change to
                        // denied, so the mode is checked again and only allowed proceeds; the
                        // listener then unregisters itself so the guide opens once.
                        int mode = appOpsManager.checkOpNoThrow("android:system_alert_window",
                                android.os.Process.myUid(), getPackageName());
                        if (mode != AppOpsManager.MODE_ALLOWED) {
                            return;
                        }
                        appOpsManager.stopWatchingMode(this);
                        openGuideActivity();
                    }
                };
        // Watching begins before the settings screen is launched so a change made there is not
        // missed.
        appOpsManager.startWatchingMode("android:system_alert_window", getApplicationContext().getPackageName(),
                overlayOpListener);
        // If launching the settings screen throws, the exception is printed and the timer below
        // still runs.
        try {
            overlayPermissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getApplicationContext().getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // After 50 ms, starts TranslucentActivity with SINGLE_TOP and an autostart extra holding
        // the aftercall string; the task cancels its own timer on its single run, so the timer's
        // thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                startActivity(new Intent(PermissionActivity.this, TranslucentActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("autostart", getResources()
                                .getString(R.string.aftercall)));
            }
        }, 50);
    }

    public final void openGuideActivity() {
        // Sets isAggriment to false and interstitialShowing to true before the guide is started.
        App.instance.saveBooleanPref("isAggriment", false);
        ABAllAdCommonClass.interstitialShowing = true;
        Intent intent = new Intent(PermissionActivity.this, GuideActivity.class);
        // With CLEAR_TASK and NEW_TASK the existing task is cleared and GuideActivity becomes its
        // root, so back does not return to this screen; finish() closes this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public final void requestPermissions() {
        try {
            // A RuntimeException from the SDK handler is only logged, and the flow still continues
            // to the Dexter request below.
            CalldoradoPermissionHandler.a(this);
        } catch (RuntimeException ex) {
            AdLogger.d(Calldorado.a, ex.getMessage());
            ex.printStackTrace();
        }
        final ArrayList<String> permAr = new ArrayList<>();

        permAr.add(Manifest.permission.READ_PHONE_STATE);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions request
        // phone state alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permAr.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        Dexter.withContext(this).withPermissions(permAr).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // When any permission is permanently denied, a dialog offers the app details
                // settings page, since the system will no longer show its own prompt.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PermissionActivity.this);
                    builder.setTitle("Need Permissions");
                    builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
                    builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 101);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                }
                // Checked separately from the dialog above; if any permission is not granted
                // nothing further happens until allow is tapped again.
                if (report.areAllPermissionsGranted()) {
                    if (!Settings.canDrawOverlays(PermissionActivity.this)) {
                        requestOverlayPermission();

                    } else {
                        openGuideActivity();
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // No rationale is shown; the request continues straight to the system prompt.
                token.continuePermissionRequest();
            }
        }).check();


    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Proceeds when either calendar permission is granted, then takes the same overlay or
            // guide branch as after the Dexter request.
            if (ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(PermissionActivity.this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                if (!Settings.canDrawOverlays(PermissionActivity.this)) {
                    requestOverlayPermission();

                } else {
                    openGuideActivity();

                }
            }
        }
    }
}
