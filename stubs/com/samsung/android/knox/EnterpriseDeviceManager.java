/*
 * Stand-in for the device vendor's enterprise SDK (Knox), which is on the device and
 * in no registry: hands out the application policy. Called members only.
 */
package com.samsung.android.knox;

import android.content.Context;

import com.samsung.android.knox.application.ApplicationPolicy;

public class EnterpriseDeviceManager {
    private final Context context;

    private EnterpriseDeviceManager(Context context) {
        this.context = context;
    }

    public static EnterpriseDeviceManager getInstance(Context context) {
        return new EnterpriseDeviceManager(context.getApplicationContext());
    }

    public ApplicationPolicy getApplicationPolicy() {
        return new ApplicationPolicy(context);
    }
}
