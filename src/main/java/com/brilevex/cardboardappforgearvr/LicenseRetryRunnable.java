package com.brilevex.cardboardappforgearvr;

class LicenseRetryRunnable implements Runnable {
    final SamsungLicenseActivity activity;


    LicenseRetryRunnable(SamsungLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            int v = activity.preferences.getInt("RetryActiveLicense", 0);
            if (v < 6) {
                activity.preferences.putInt("RetryActiveLicense", v + 1);
                activity.activateLicense();
            } else {
                activity.onActivationFailed("Timeout");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
