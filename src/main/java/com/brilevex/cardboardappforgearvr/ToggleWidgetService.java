package com.brilevex.cardboardappforgearvr;

import android.app.IntentService;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RemoteViews;

import com.brilevex.cardboardappforgearvr.knox.LicenseConstants;
import com.brilevex.cardboardappforgearvr.receivers.AdminReceiver;
import com.brilevex.cardboardappforgearvr.utils.SuperLockState;

public class ToggleWidgetService extends IntentService {
    Handler handler = new Handler();

    public ToggleWidgetService() {
        super("ToggleWidgetService");
    }


    public static void setWidgetLayer(Context context, boolean showGearVr) {
        try {
            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.widget_layout);

            if (showGearVr) {
                views.setInt(R.id.widget_layer, "setBackgroundResource",
                        R.drawable.gearvr_widget);
            } else {
                views.setInt(R.id.widget_layer, "setBackgroundResource",
                        R.drawable.cardboard_widget);
            }
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            int[] ids = mgr.getAppWidgetIds(new ComponentName(context,
                    GearVRWidgetProvider.class));

            Intent intent = new Intent(context, ToggleWidgetService.class);
            PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                    intent, 0);
            views.setOnClickPendingIntent(R.id.button1, pendingIntent);
            for (int appWidgetId : ids) {
                mgr.updateAppWidget(appWidgetId, views);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        SuperLockState app = null;
        try {
            app = (SuperLockState) getApplicationContext();
            if (app == null || !app.isInitialized()) {
                handler.post(new ToastRunnable(this, this,
                        getString(R.string.error_unknown_message)));
                return;
            }

        } catch (Exception e2) {
            try {
                e2.printStackTrace();
                handler.post(new ToastRunnable(this, this,
                        getString(R.string.error_unknown_message)));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return;
        }
        try {
            if (!app.isFirmwareSupported()) {
                handler.post(new ToastRunnable(this, this,
                        getString(R.string.error_firmware_too_old_message)));
                return;
            }

            DevicePolicyManager dpm;
            dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
            if (dpm.isAdminActive(new ComponentName(this, AdminReceiver.class))) {
                if (!app.isWidgetConfigured()) {
                    handler.post(new ToastRunnable(this, this,
                            getString(R.string.error_widget_config_message)));
                    return;
                }
                if (app.isPackageEnabled(LicenseConstants.samsungVrServicePackage)) {
                    app.disablePackage(LicenseConstants.samsungVrServicePackage);
                    if (!app.isPackageEnabled(LicenseConstants.samsungVrServicePackage)) {
                        handler.post(new ToastRunnable(this, this, "Cardboard apps enabled"));
                        setWidgetLayer(this, false);
                    } else {
                        handler.post(new ToastRunnable(this, this,
                                getString(R.string.disable_other_app)));
                    }
                } else {
                    app.enablePackage(LicenseConstants.samsungVrServicePackage);
                    if (app.isPackageEnabled(LicenseConstants.samsungVrServicePackage)) {
                        handler.post(new ToastRunnable(this, this, "Gear VR apps enabled"));
                        setWidgetLayer(this, true);
                    } else {
                        handler.post(new ToastRunnable(this, this,
                                getString(R.string.disable_other_app)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
