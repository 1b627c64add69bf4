/*
 * Camera-permission listener for the QR/barcode mission card. Once camera access is granted, it
 * hides every mission icon, shows the QR icon and opens the QR list screen. The alarm is passed as
 * JSON under request code 1001, which MissionListActivity.onActivityResult reads back. A rationale
 * request just continues the request.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.view.View;

import com.lorvirio.sleepwell.mission.QRListActivity;
import com.google.gson.Gson;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class MissionListActivity$2 implements PermissionListener {

    public final MissionListActivity activity;
    public MissionListActivity$2(MissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        activity.hideMissionViews();
        activity.binding.ivQrBarcode.setVisibility(View.VISIBLE);
        activity.startActivityForResult(
                new Intent(activity, QRListActivity.class)
                        .putExtra("alarmModel", new Gson().toJson(activity.alarmModel)), 1001);
    }

    /**
     * A denial shows no message and leaves the icons and the alarm as they were.
     */
    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }
}
