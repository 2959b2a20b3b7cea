/*
 * Acts as a launcher under Robolectric. It asks the package manager for this package's
 * MAIN/LAUNCHER activity, loads that class by name, and runs it through start-up with the launch
 * intent. It then prints the title, the message of the newest dialog and the labels of its visible
 * buttons. It assumes a launcher entry exists and that a dialog was opened; otherwise it fails
 * with a NullPointerException.
 */
package com.brilevex.cardboardappforgearvr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the launcher's part with Robolectric standing in for Android. It resolves
 * the manifest's launcher activity, starts it and prints what the screen shows.
 * Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns null when nothing matches, so a manifest without a launcher
        // entry fails here.
        ActivityInfo launcher = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // The explicit class name makes the intent target exactly the resolved activity, and
        // NEW_TASK matches how a launcher starts apps.
        intent.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setup() runs create, start and resume, so dialogs opened in onCreate are already
        // showing.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.name).asSubclass(Activity.class), intent).setup().get();

        System.out.println("Started " + launcher.name + " (" + activity.getTitle() + ")");
        // Only the newest dialog is printed. For StartupActivity, that is the dialog of whichever
        // check failed first.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getMessage());
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE,
                AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            // AlertDialog hides buttons that were never given a label, so only the buttons the
            // activity set are listed.
            if (button.getVisibility() == Button.VISIBLE) {
                System.out.println("  [" + button.getText() + "]");
            }
        }
    }
}
