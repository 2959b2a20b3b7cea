/*
 * Stand-in for the device vendor's enterprise SDK (Knox), which is on the device and
 * in no registry: the application policy, which enables and disables packages through
 * Android's PackageManager. A package that is not installed is not enabled.
 */
package com.samsung.android.knox.application;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApplicationPolicy {
    private final PackageManager packageManager;

    public ApplicationPolicy(Context context) {
        packageManager = context.getPackageManager();
    }

    /**
     * Checks neither admin rights nor a licence, unlike Knox, which throws SecurityException
     * without them.
     */
    public boolean setEnableApplication(String packageName) {
        return setState(packageName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    public boolean setDisableApplication(String packageName) {
        return setState(packageName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    public boolean getApplicationStateEnabled(String packageName) {
        try {
            int state = packageManager.getApplicationEnabledSetting(packageName);
            return state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    || state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private boolean setState(String packageName, int state) {
        try {
            packageManager.setApplicationEnabledSetting(packageName, state, 0);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
