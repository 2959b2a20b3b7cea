package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class PositiveChoiceListener implements DialogInterface.OnClickListener {
    final SamsungLicenseActivity activity;


    PositiveChoiceListener(SamsungLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onPositiveChoice();
    }
}
