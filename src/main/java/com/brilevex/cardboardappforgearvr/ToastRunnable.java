package com.brilevex.cardboardappforgearvr;

import android.content.Context;
import android.widget.Toast;

public class ToastRunnable implements Runnable {
    final ToggleWidgetService service;
    String message;
    private final Context context;

    public ToastRunnable(ToggleWidgetService widgetservice, Context context,
                         String s) {
        service = widgetservice;
        this.context = context;
        message = s;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
