/*
 * Walks each branch of StartupActivity under Robolectric. It sets the device state (SDK level,
 * active admin, licence flag) before each launch and checks which dialog or next activity results.
 * The admin test also follows GetAdminActivity's round trip back to StartupActivity.
 */
package com.brilevex.cardboardappforgearvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.brilevex.cardboardappforgearvr.receivers.AdminReceiver;
import com.brilevex.cardboardappforgearvr.utils.Preferences;
import com.brilevex.cardboardappforgearvr.utils.SuperLockState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    /**
     * Tests see the application as SuperLockState only because the manifest declares it.
     */
    private final SuperLockState app = (SuperLockState) RuntimeEnvironment.getApplication();
    private final DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
    /**
     * The same component StartupActivity and GetAdminActivity build, so shadow admin state set on
     * it is what they see.
     */
    private final ComponentName admin = new ComponentName(app, AdminReceiver.class);

    /**
     * Launches the activity through resume and returns the dialog its onCreate showed.
     */
    private AlertDialog start() {
        Robolectric.setupActivity(StartupActivity.class);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void oldFirmwareIsRefused() {
        int sdk = Build.VERSION.SDK_INT;
        // Overwriting SDK_INT to KitKat (19) fails the LOLLIPOP (21) check.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        try {
            assertEquals(app.getString(R.string.error_firmware_too_old_message), shadowOf(start()).getMessage());
        } finally {
            // Restores the real level, so later tests in the same run are not left on KitKat.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void activateAsksForTheAdminAndComesBack() {
        AlertDialog dialog = start();
        assertEquals(app.getString(R.string.admin_message), shadowOf(dialog).getMessage());
        // Activate must start GetAdminActivity, which is checked below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GetAdminActivity.class.getName(), next.getComponent().getClassName());

        // Builds GetAdminActivity from the intent just started, as the system would.
        Activity getAdmin = Robolectric.buildActivity(GetAdminActivity.class, next).setup().get();
        Intent request = shadowOf(getAdmin).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        // The request must name AdminReceiver, the component the admin checks use.
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // Delivering the result, which any result code would do equally, must send the user back
        // to StartupActivity and finish GetAdminActivity.
        shadowOf(getAdmin).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(StartupActivity.class.getName(),
                shadowOf(getAdmin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(getAdmin.isFinishing());
    }

    @Test
    public void adminWithoutLicenceOpensTheLicenceActivation() {
        // Admin is active and the licence flag is unset, which selects the third branch.
        shadowOf(dpm).setActiveAdmin(admin);
        start();
        assertEquals(SamsungLicenseActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uninstallRemovesTheAdminAndAsksToDeleteTheApp() {
        shadowOf(dpm).setActiveAdmin(admin);
        // With the flag at 1 as well, every check passes and the setup-done dialog appears.
        new Preferences(app).putInt(SuperLockState.LICENSE_ACTIVATED, 1);
        AlertDialog dialog = start();
        assertEquals(app.getString(R.string.setup_done_message), shadowOf(dialog).getMessage());
        // The negative button is Uninstall.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowMainLooper().idle();
        // The admin must be removed before the delete request.
        assertFalse(dpm.isAdminActive(admin));
        Intent delete = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // The delete request names this app's own package.
        assertEquals("package:" + app.getPackageName(), delete.getDataString());
    }
}
