/*
 * Repaints the home-screen widget on every update so its look matches whether the VR service
 * package is enabled, as read through the Knox policy held by SuperLockState.
 */
package com.brilevex.cardboardappforgearvr;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.brilevex.cardboardappforgearvr.knox.LicenseConstants;
import com.brilevex.cardboardappforgearvr.utils.SuperLockState;

public class GearVRWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The cast holds only while the manifest names SuperLockState as the application class;
        // otherwise it throws ClassCastException.
        SuperLockState app = (SuperLockState) context.getApplicationContext();
        ToggleWidgetService.setWidgetLayer(context,
                app.isPackageEnabled(LicenseConstants.samsungVrServicePackage));
    }
}
