/*
 * The application object that holds state for the whole app: the stored licence flag and the Knox
 * application policy used to query, enable and disable packages. Both are created in onCreate, so
 * no caller can use them before the application is created; isInitialized reports whether that has
 * happened.
 */
package com.brilevex.cardboardappforgearvr.utils;

import android.app.Application;
import android.os.Build;

import com.samsung.android.knox.EnterpriseDeviceManager;
import com.samsung.android.knox.application.ApplicationPolicy;

public class SuperLockState extends Application {
    /**
     * The key for the licence flag. Only the value 1 counts as activated; a missing key reads as
     * 0.
     */
    public static final String LICENSE_ACTIVATED = "LicenseActivated";

    private Preferences preferences;
    private ApplicationPolicy policy;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
        policy = EnterpriseDeviceManager.getInstance(this).getApplicationPolicy();
    }

    public boolean isInitialized() {
        return preferences != null && policy != null;
    }

    public boolean isFirmwareSupported() {
        // LOLLIPOP is API 21. For example, KitKat (19) fails this, which the tests simulate by
        // overwriting SDK_INT.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public boolean isWidgetConfigured() {
        return preferences.getInt(LICENSE_ACTIVATED, 0) == 1;
    }

    public boolean isPackageEnabled(String packageName) {
        // True means the package is enabled through the policy; the widget uses this to choose its
        // Gear VR or Cardboard look.
        return policy.getApplicationStateEnabled(packageName);
    }

    public void enablePackage(String packageName) {
        policy.setEnableApplication(packageName);
    }

    public void disablePackage(String packageName) {
        policy.setDisableApplication(packageName);
    }
}
