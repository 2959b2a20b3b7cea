package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;
import android.content.Intent;

class OpenAdminClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    OpenAdminClickListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity.getApplicationContext(), GetAdminActivity.class));
        activity.finish();
    }
}
