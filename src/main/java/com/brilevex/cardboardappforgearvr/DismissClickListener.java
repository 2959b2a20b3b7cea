package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    DismissClickListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
