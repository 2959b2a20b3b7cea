package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class PositiveChoiceListener implements DialogInterface.OnClickListener {
    final SamsungLicenseActivity activity;


    PositiveChoiceListener(SamsungLicenseActivity samsunglicenseactivity) {
        activity = samsunglicenseactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.onPositiveChoice();
    }
}
