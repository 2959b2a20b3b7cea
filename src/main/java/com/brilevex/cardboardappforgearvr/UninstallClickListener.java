package com.brilevex.cardboardappforgearvr;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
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
            DevicePolicyManager devicepolicymanager = (DevicePolicyManager) activity
                    .getSystemService("device_policy");
            devicepolicymanager.removeActiveAdmin(new ComponentName(activity, AdminReceiver.class));
            activity.startActivity(new Intent("android.intent.action.DELETE", Uri
                    .parse((new StringBuilder("package:")).append(
                            activity.getApplicationContext().getPackageName()).toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
