/*
 * A click listener shared by two screens, where the int given at construction decides which Dexter
 * permission request runs on a click. Type 0 treats the held activity as DefaultSettingActivity
 * and asks for its audio or storage permission set. Any other value treats it as
 * MissionListActivity and asks for the camera. Results go to a listener object built for that
 * activity, and errors go to a PermissionErrorLogger built with a per-screen number. Callers must
 * pair the type with the matching activity class, or the cast in onClick throws
 * ClassCastException.
 */
package com.lorvirio.sleepwell.activity;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;

import unnamed.PermissionErrorLogger;

public final class PermissionClickListener implements View.OnClickListener {
    public final int requestType;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(View view) {
        AppCompatActivity host = this.activity;
        // Only 0 selects the settings path, so values such as 1 or 7 all fall through to the
        // camera request.
        switch (requestType) {
            case 0:
                requestSettingPermissions((DefaultSettingActivity) host);
                return;
            default:
                requestCameraPermission((MissionListActivity) host);
                return;
        }
    }

    // Dexter permission request for the default settings screen, chosen by API level
    private void requestSettingPermissions(DefaultSettingActivity activity) {
        // From API 33 on, the audioPermissions array is requested, and below that the
        // storagePermissions array. The result listener and error logger are the same in both
        // branches.
        if (Build.VERSION.SDK_INT >= 33)
            Dexter.withActivity(activity).withPermissions(activity.audioPermissions)
                            .withListener(new DefaultSettingActivity$2(activity))
                            .withErrorListener(new PermissionErrorLogger(6))
                            .onSameThread()
                    .check();
        else
            Dexter.withActivity(activity).withPermissions(activity.storagePermissions)
                            .withListener(new DefaultSettingActivity$2(activity))
                            .withErrorListener(new PermissionErrorLogger(6))
                            .onSameThread()
                    .check();
    }

    // Dexter Camera Permission
    private void requestCameraPermission(MissionListActivity activity) {
        // onSameThread makes Dexter deliver its callbacks on the calling thread, which is the main
        // thread here because check runs from onClick.
        Dexter.withActivity(activity).withPermission("android.permission.CAMERA")
                        .withListener(new MissionListActivity$2(activity))
                        .withErrorListener(new PermissionErrorLogger(23))
                        .onSameThread()
                .check();
    }


    public PermissionClickListener(AppCompatActivity activity, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
    }
}
