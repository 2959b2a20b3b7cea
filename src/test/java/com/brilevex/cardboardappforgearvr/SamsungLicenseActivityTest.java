/*
 * Drives SamsungLicenseActivity under Robolectric. Here EnterpriseLicenseManager refuses every
 * activation with error 201, so the tests cover the refusal and Retry path, the retry counter with
 * its timeout, and the status logging.
 */
package com.brilevex.cardboardappforgearvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.AlertDialog;
import android.content.Intent;

import com.brilevex.cardboardappforgearvr.utils.SuperLockState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SamsungLicenseActivityTest {
    /**
     * setupActivity carries the activity through onResume, so the LicenseCallback and its receiver
     * are registered and the Activate/Cancel dialog is showing.
     */
    private final SamsungLicenseActivity activity = Robolectric.setupActivity(SamsungLicenseActivity.class);

    private String latestMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void activateEndsInTheRefusalAndRetryRestarts() {
        // Activate sends the refusal broadcast. Idling the main looper delivers it, which leads to
        // onLicenseError(201) and the failure dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertEquals(activity.getString(R.string.license_failed_message, "201"), latestMessage());
        // A refusal must leave LICENSE_ACTIVATED unset.
        assertFalse(((SuperLockState) activity.getApplication()).isWidgetConfigured());

        // The positive button of the failure dialog is Retry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertTrue(activity.isFinishing());
        // Retry finishes this instance and starts an intent equal to the activity's own, which is
        // a restart.
        assertTrue(activity.getIntent().filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void retryActivatesAgainBelowSixAndTimesOutAtSix() {
        // Traced from a counter of 5: one run raises it to 6 and activates again, which fails with
        // 201 again after the looper idles.
        activity.preferences.putInt("RetryActiveLicense", 5);
        new LicenseRetryRunnable(activity).run();
        shadowMainLooper().idle();
        assertEquals(6, activity.preferences.getInt("RetryActiveLicense", 0));
        assertEquals(activity.getString(R.string.license_failed_message, "201"), latestMessage());

        // With the counter at 6, the runnable stops retrying and shows Timeout at once, so this
        // check needs no looper idle.
        new LicenseRetryRunnable(activity).run();
        assertEquals(activity.getString(R.string.license_failed_message, "Timeout"), latestMessage());
    }

    @Test
    public void knoxLicenseStatusIsLogged() {
        // A licence status with error code 0 is sent through the application while the activity is
        // resumed; KnoxLicenseManager must log it as Success.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("edm.intent.action.knox_license.status")
                .putExtra("edm.intent.extra.knox_license.errorcode", 0));
        shadowMainLooper().idle();
        assertTrue(ShadowLog.getLogsForTag("KnoxLicenseManager").stream()
                .anyMatch(log -> log.msg.endsWith("KNOX State: Success")));
    }
}
