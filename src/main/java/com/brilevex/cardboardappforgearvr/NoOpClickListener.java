package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    NoOpClickListener(StartupActivity startupactivity) {
        activity = startupactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
