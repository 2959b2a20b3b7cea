/*
 * Stand-in for the licence server of the device vendor's enterprise SDK (Knox), which
 * is on the device and in no registry. It always refuses: every activation, whatever
 * the key, is answered with a "fail" licence status broadcast and a non-zero error code.
 */
package com.samsung.android.knox.license;

import android.content.Context;
import android.content.Intent;

public class EnterpriseLicenseManager {
    private static final int ERROR_INVALID_LICENSE = 201;

    private final Context context;

    private EnterpriseLicenseManager(Context context) {
        this.context = context;
    }

    public static EnterpriseLicenseManager getInstance(Context context) {
        return new EnterpriseLicenseManager(context.getApplicationContext());
    }

    public void activateLicense(String licenseKey) {
        Intent status = new Intent("edm.intent.action.license.status");
        status.putExtra("edm.intent.extra.license.status", "fail");
        status.putExtra("edm.intent.extra.license.errorcode", ERROR_INVALID_LICENSE);
        // Broadcasts at once, unlike Knox, which answers only after its licence server replies.
        context.sendBroadcast(status);
    }
}
