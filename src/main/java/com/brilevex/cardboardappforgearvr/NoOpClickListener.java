package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    NoOpClickListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
