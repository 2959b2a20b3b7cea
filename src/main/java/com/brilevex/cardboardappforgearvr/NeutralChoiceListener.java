package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class NeutralChoiceListener implements DialogInterface.OnClickListener {
    final SamsungLicenseActivity activity;


    NeutralChoiceListener(SamsungLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onNeutralChoice();
    }
}
