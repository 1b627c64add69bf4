/*
 * Receives the Dexter result for the notification request made from the Skip button
 * (MainActivity$9). Whether or not the permission was granted, it opens the overlay permission
 * dialog, which does nothing once overlays are allowed, and then closes the notification dialog.
 */
package com.lorvirio.sleepwell;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class MainActivity$9$1 implements MultiplePermissionsListener {
    public final MainActivity$9 clickListener;

    public MainActivity$9$1(MainActivity$9 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

        clickListener.activity.showOverlayPermissionDialog();
        clickListener.dialog.dismiss();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Lets the system prompt go ahead without first showing a rationale of its own.
        permissionToken.continuePermissionRequest();
    }
}
