/*
 * An empty receiver whose component identifies this app to DevicePolicyManager admin requests and
 * checks.
 */
package com.brilevex.cardboardappforgearvr.receivers;

import android.app.admin.DeviceAdminReceiver;

public class AdminReceiver extends DeviceAdminReceiver {
}
