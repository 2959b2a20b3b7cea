/*
 * The launch screen. It checks setup in a fixed order: firmware level, then device-admin rights,
 * then the Knox licence flag. Only when all three hold does it report setup done and offer
 * Uninstall. The checks run once, in onCreate, so GetAdminActivity and the licence activity start
 * this activity again to re-evaluate. Behind any dialog, a plain TextView shows the usage text.
 */
package com.brilevex.cardboardappforgearvr;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brilevex.cardboardappforgearvr.receivers.AdminReceiver;
import com.brilevex.cardboardappforgearvr.utils.SuperLockState;

public class StartupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView usage = new TextView(this);
        usage.setText(R.string.usage_message);
        setContentView(usage);

        // The cast requires SuperLockState to be the manifest's application class.
        SuperLockState app = (SuperLockState) getApplication();
        DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Checked first, because the other steps are pointless below API 21. Such a device only
        // gets an OK button.
        if (!app.isFirmwareSupported()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.error_firmware_too_old_message)
                    .setPositiveButton(android.R.string.ok, new NoOpClickListener(this))
                    .show();
        } else if (!dpm.isAdminActive(new ComponentName(this, AdminReceiver.class))) {
            // No admin rights yet. Per StartupActivityTest, Activate opens GetAdminActivity, which
            // brings the user back here afterwards.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.admin_message)
                    .setPositiveButton(R.string.activate, new OpenAdminClickListener(this))
                    .setNegativeButton(android.R.string.cancel, new CancelClickListener(this))
                    .setNeutralButton(R.string.exit, new FinishClickListener(this))
                    .show();
        } else if (!app.isWidgetConfigured()) {
            // Admin is granted but LICENSE_ACTIVATED is not 1, so licence activation takes over.
            // finish() removes this screen from the back stack; the licence activity's OK starts
            // it again.
            startActivity(new Intent(this, SamsungLicenseActivity.class));
            finish();
        } else {
            // Everything is set. Per StartupActivityTest, Uninstall first removes the admin rights
            // and then asks the system to delete the package, since Android refuses to uninstall
            // an app whose device admin is active.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.setup_done_message)
                    .setPositiveButton(android.R.string.ok, new DismissClickListener(this))
                    .setNegativeButton(R.string.uninstall, new UninstallClickListener(this))
                    .show();
        }
    }
}
