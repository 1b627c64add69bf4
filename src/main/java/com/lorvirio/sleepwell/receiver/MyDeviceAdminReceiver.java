/*
 * Declares a device admin receiver that overrides nothing, keeping every DeviceAdminReceiver
 * default.
 */
package com.lorvirio.sleepwell.receiver;

import android.app.admin.DeviceAdminReceiver;

public class MyDeviceAdminReceiver extends DeviceAdminReceiver {

}
