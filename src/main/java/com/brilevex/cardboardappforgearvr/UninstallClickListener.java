package com.brilevex.cardboardappforgearvr;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brilevex.cardboardappforgearvr.receivers.AdminReceiver;

class UninstallClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    UninstallClickListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            DevicePolicyManager dpm = (DevicePolicyManager) activity
                    .getSystemService(Context.DEVICE_POLICY_SERVICE);
            dpm.removeActiveAdmin(new ComponentName(activity, AdminReceiver.class));
            activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri
                    .parse("package:" + activity.getApplicationContext().getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
