package com.brilevex.cardboardappforgearvr;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final StartupActivity activity;


    FinishClickListener(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
