package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class NeutralChoiceListener implements DialogInterface.OnClickListener {
    final SamsungLicenseActivity activity;


    NeutralChoiceListener(SamsungLicenseActivity samsunglicenseactivity) {
        activity = samsunglicenseactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.onNeutralChoice();
    }
}
