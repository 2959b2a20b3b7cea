package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    CancelClickListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
