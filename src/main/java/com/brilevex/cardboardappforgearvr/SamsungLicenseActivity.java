/*
 * Runs Knox licence activation. A dialog offers Activate; the activation goes to
 * EnterpriseLicenseManager, and its answer comes back later through KnoxLicenseManager, which
 * calls this activity as its LicenseCallback while it is resumed. After each attempt a retry
 * runnable is posted as a watchdog, and any answer cancels it. Success stores LICENSE_ACTIVATED=1
 * in Preferences, which SuperLockState.isWidgetConfigured reads. A failure offers Retry, which
 * restarts this activity.
 */
package com.brilevex.cardboardappforgearvr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.brilevex.cardboardappforgearvr.knox.KnoxLicenseManager;
import com.brilevex.cardboardappforgearvr.knox.LicenseCallback;
import com.brilevex.cardboardappforgearvr.knox.LicenseConstants;
import com.brilevex.cardboardappforgearvr.utils.Preferences;
import com.brilevex.cardboardappforgearvr.utils.SuperLockState;
import com.samsung.android.knox.license.EnterpriseLicenseManager;

public class SamsungLicenseActivity extends Activity implements LicenseCallback {
    /**
     * Ten seconds without an answer makes retryRunnable fire. Per the tests, it re-activates until
     * the RetryActiveLicense counter reaches 6, then reports Timeout.
     */
    private static final long RETRY_DELAY_MILLIS = 10000;

    /**
     * Package-private so the tests can set and read the RetryActiveLicense counter directly.
     */
    Preferences preferences;
    /**
     * The Handler is bound to the looper of the thread that builds the activity, which is the main
     * thread, so the runnable runs there and can show dialogs.
     */
    private final Handler handler = new Handler();
    /**
     * A single instance, so every removeCallbacks(retryRunnable) cancels whichever attempt is
     * pending.
     */
    private final LicenseRetryRunnable retryRunnable = new LicenseRetryRunnable(this);
    private KnoxLicenseManager licenseManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new Preferences(this);
        licenseManager = KnoxLicenseManager.getInstance(getApplicationContext());
        new AlertDialog.Builder(this)
                .setMessage(R.string.license_message)
                .setPositiveButton(R.string.activate, new PositiveChoiceListener(this))
                .setNegativeButton(android.R.string.cancel, new NegativeChoiceListener(this))
                .show();
    }

    // Paired with onPause, so that a restarted activity (Retry) keeps its own receiver.
    @Override
    protected void onResume() {
        super.onResume();
        licenseManager.setListener(this);
        licenseManager.startElmReceiver();
    }

    @Override
    protected void onPause() {
        licenseManager.stopElmReceiver();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending retry so it cannot start an activation for an activity that is gone.
        handler.removeCallbacks(retryRunnable);
        super.onDestroy();
    }

    void onPositiveChoice() {
        // Resets the counter, so each user choice gets the full run of automatic attempts. Per the
        // tests, those last until the counter reaches 6, after which Timeout is shown.
        preferences.putInt("RetryActiveLicense", 0);
        activateLicense();
    }

    void onNegativeChoice() {
        finish();
    }

    void onNeutralChoice() {
        startActivity(new Intent(this, StartupActivity.class));
        finish();
    }

    void activateLicense() {
        // Only sends the request; the result arrives later as a broadcast. That is why the
        // watchdog is armed right after sending, not after a reply.
        EnterpriseLicenseManager.getInstance(this).activateLicense(LicenseConstants.vikingBlock);
        handler.postDelayed(retryRunnable, RETRY_DELAY_MILLIS);
    }

    /**
     * The reason fills the placeholder of license_failed_message. It is an error code such as
     * "201", or "Timeout" from the retry runnable, as the tests expect.
     */
    void onActivationFailed(String reason) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.license_failed_message, reason))
                .setPositiveButton(R.string.retry, new RestartOnClickListener(this))
                .setNegativeButton(android.R.string.cancel, new NegativeChoiceListener(this))
                .show();
    }

    @Override
    public void onLicenseSuccess() {
        // Cancelling first stops a pending retry from sending a new activation after the licence
        // has already been granted.
        handler.removeCallbacks(retryRunnable);
        // Must be exactly 1: isWidgetConfigured compares with 1, and both StartupActivity and the
        // widget tap gate on it.
        preferences.putInt(SuperLockState.LICENSE_ACTIVATED, 1);
        new AlertDialog.Builder(this)
                .setMessage(R.string.license_done_message)
                .setNeutralButton(android.R.string.ok, new NeutralChoiceListener(this))
                .show();
    }

    @Override
    public void onLicenseError(int errorCode) {
        // For example, error 201 becomes a failure dialog whose reason reads "201", with Retry and
        // Cancel buttons.
        handler.removeCallbacks(retryRunnable);
        onActivationFailed(String.valueOf(errorCode));
    }
}
