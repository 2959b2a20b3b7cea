package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class RestartOnClickListener implements DialogInterface.OnClickListener {
    final SamsungLicenseActivity activity;


    RestartOnClickListener(SamsungLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
