package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;
import android.content.Intent;

class OpenAdminClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    OpenAdminClickListener(StartupActivity startupactivity) {
        activity = startupactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.startActivity(new Intent(activity.getApplicationContext(), GetAdminActivity.class));
        activity.finish();
    }
}
