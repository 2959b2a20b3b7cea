package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    DismissClickListener(StartupActivity startupactivity) {
        activity = startupactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
