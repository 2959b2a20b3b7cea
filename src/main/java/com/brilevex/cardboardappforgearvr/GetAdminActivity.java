/*
 * Opens the system screen that asks the user to make AdminReceiver a device admin, with the
 * admin_message text as the reason. Whatever the user answers, it returns to StartupActivity so
 * setup re-runs its checks.
 */
package com.brilevex.cardboardappforgearvr;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.brilevex.cardboardappforgearvr.receivers.AdminReceiver;

public class GetAdminActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(this, AdminReceiver.class));
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.admin_message));
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Granting and declining lead to the same place. StartupActivity checks isAdminActive
        // again and shows the admin dialog once more if the rights were refused, so resultCode is
        // never read here.
        startActivity(new Intent(this, StartupActivity.class));
        finish();
    }
}
