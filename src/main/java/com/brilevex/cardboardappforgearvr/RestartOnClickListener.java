package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class RestartOnClickListener implements DialogInterface.OnClickListener {
    final SamsungLicenseActivity activity;


    RestartOnClickListener(SamsungLicenseActivity samsunglicenseactivity) {
        activity = samsunglicenseactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
