package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class NegativeChoiceListener implements DialogInterface.OnClickListener {
    final SamsungLicenseActivity activity;


    NegativeChoiceListener(SamsungLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onNegativeChoice();
    }
}
