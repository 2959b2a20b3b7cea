package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    CancelClickListener(StartupActivity startupactivity) {
        activity = startupactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
