package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    FinishClickListener(StartupActivity startupactivity) {
        activity = startupactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.finish();
    }
}
