package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class NegativeChoiceListener implements DialogInterface.OnClickListener {
    final SamsungLicenseActivity activity;


    NegativeChoiceListener(SamsungLicenseActivity samsunglicenseactivity) {
        activity = samsunglicenseactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.onNegativeChoice();
    }
}
