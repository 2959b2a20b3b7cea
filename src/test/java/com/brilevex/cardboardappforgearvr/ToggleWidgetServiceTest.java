/*
 * Exercises the widget under Robolectric. setUp makes the app a device admin, installs the VR
 * service package and adds one widget, whose creation runs GearVRWidgetProvider and paints it. A
 * tap is simulated by calling ToggleWidgetService.onHandleIntent directly, and each test checks
 * the toast, the package's enabled state and the widget's background.
 */
package com.brilevex.cardboardappforgearvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.brilevex.cardboardappforgearvr.knox.LicenseConstants;
import com.brilevex.cardboardappforgearvr.receivers.AdminReceiver;
import com.brilevex.cardboardappforgearvr.utils.Preferences;
import com.brilevex.cardboardappforgearvr.utils.SuperLockState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ToggleWidgetServiceTest {
    private static final String VR = LicenseConstants.samsungVrServicePackage;
    private final SuperLockState app = (SuperLockState) RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;
    private int widgetId;

    @Before
    public void setUp() {
        // The admin is active in every test, so only the licence, the firmware level and the VR
        // package vary.
        shadowOf(app.getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName(app, AdminReceiver.class));
        PackageInfo vrService = new PackageInfo();
        vrService.packageName = VR;
        // The package must be installed: ApplicationPolicy here reports an uninstalled package as
        // not enabled, and the missing-package test relies on that.
        shadowOf(app.getPackageManager()).installPackage(vrService);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget triggers onUpdate, which paints the initial layer.
        widgetId = widgets.createWidget(GearVRWidgetProvider.class, R.layout.widget_layout);
    }

    private String tap() {
        Intent click = new Intent(app, ToggleWidgetService.class);
        // Runs the service's handler synchronously instead of waiting for IntentService's worker
        // thread.
        Robolectric.buildIntentService(ToggleWidgetService.class, click).create().get().onHandleIntent(click);
        // Idles the main looper so the toast posted by the service is shown before it is read.
        shadowMainLooper().idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private int widgetBackground() {
        // The background is identified by the drawable resource it was created from:
        // cardboard_widget or gearvr_widget.
        return shadowOf(widgets.getViewFor(widgetId).findViewById(R.id.widget_layer).getBackground())
                .getCreatedFromResId();
    }

    @Test
    public void tapSwitchesTheVrServiceBehindTheLicenceGate() {
        // records the activation the way SamsungLicenseActivity.onLicenseSuccess() does
        new Preferences(app).putInt(SuperLockState.LICENSE_ACTIVATED, 1);
        // The installed package starts enabled, so the first tap disables it. The toast then reads
        // Cardboard, and the widget switches to the Cardboard look.
        assertEquals("Cardboard apps enabled", tap());
        assertFalse(app.isPackageEnabled(VR));
        assertEquals(R.drawable.cardboard_widget, widgetBackground());

        // The second tap enables the package again and restores the Gear VR look.
        assertEquals("Gear VR apps enabled", tap());
        assertTrue(app.isPackageEnabled(VR));
        assertEquals(R.drawable.gearvr_widget, widgetBackground());
    }

    @Test
    public void tapWithoutLicenceIsRefused() {
        // Without LICENSE_ACTIVATED=1, the tap is refused and the package stays enabled.
        assertEquals(app.getString(R.string.error_widget_config_message), tap());
        assertTrue(app.isPackageEnabled(VR));
    }

    @Test
    public void tapOnOldFirmwareIsRefused() {
        int sdk = Build.VERSION.SDK_INT;
        // KitKat (19) is below the required API 21; the firmware refusal is checked without
        // setting the licence.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        try {
            assertEquals(app.getString(R.string.error_firmware_too_old_message), tap());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void tapOnAMissingVrServiceSaysItWillNotSwitch() {
        new Preferences(app).putInt(SuperLockState.LICENSE_ACTIVATED, 1);
        // With the licence present but the package deleted, the tap reports that it will not
        // switch.
        shadowOf(app.getPackageManager()).deletePackage(VR);
        assertEquals(app.getString(R.string.disable_other_app), tap());
    }

    @Test
    public void addingTheWidgetPaintsItAndAttachesTheClick() {
        // Gear VR look, because setUp left the package enabled.
        assertEquals(R.drawable.gearvr_widget, widgetBackground());
        // Clicking button1 must start ToggleWidgetService, which shows the provider attached that
        // click.
        widgets.getViewFor(widgetId).findViewById(R.id.button1).performClick();
        assertEquals(ToggleWidgetService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
