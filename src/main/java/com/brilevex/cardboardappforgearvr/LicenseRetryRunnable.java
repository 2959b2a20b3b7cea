package com.brilevex.cardboardappforgearvr;

class LicenseRetryRunnable implements Runnable {
    final SamsungLicenseActivity activity;


    LicenseRetryRunnable(SamsungLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            int retries = activity.preferences.getInt("RetryActiveLicense", 0);
            if (retries < 6) {
                activity.preferences.putInt("RetryActiveLicense", retries + 1);
                activity.activateLicense();
            } else {
                activity.onActivationFailed("Timeout");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
