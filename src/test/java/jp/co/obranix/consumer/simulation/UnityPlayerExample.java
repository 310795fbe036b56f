/*
 * Calls setScreenMode and vibrate on a Robolectric Activity, then prints what the window and the
 * Vibrator shadow recorded, so the results are read from the console instead of being asserted.
 */
package jp.co.obranix.consumer.simulation;

import android.app.Activity;
import android.os.Vibrator;
import android.view.WindowInsets;
import jp.co.obranix.consumer.simulation.plugin.KeimouScreenModeController;
import jp.co.obranix.consumer.simulation.plugin.KeimouVibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Plays the Unity player's part, with a plain Activity for its own; see the README. */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerExample {

    @Test
    public void run() {
        // fullScreen and ms come from JVM system properties and default to true and 250.
        // parseBoolean treats any value other than a case-insensitive "true" as false, and a
        // non-numeric ms makes parseLong throw before anything runs.
        boolean fullScreen = Boolean.parseBoolean(System.getProperty("fullScreen", "true"));
        long ms = Long.parseLong(System.getProperty("ms", "250"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        KeimouScreenModeController.setScreenMode(activity, fullScreen);
        // This reads the requested visible types, not the actual insets. A set statusBars bit
        // prints "shown", so fullScreen=true should print "hidden".
        int visible = activity.getWindow().getDecorView().getWindowInsetsController().getRequestedVisibleTypes();
        System.out.println("setScreenMode(fullScreen=" + fullScreen + "): status bar "
                + ((visible & WindowInsets.Type.statusBars()) != 0 ? "shown" : "hidden"));

        KeimouVibrator.vibrate(activity, ms);
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        // If the vibration reached the Vibrator shadow, it reports the recorded duration, so the
        // default ms of 250 prints "vibrated for 250 ms".
        System.out.println("vibrate(ms=" + ms + "): " + (Shadows.shadowOf(vibrator).isVibrating()
                ? "vibrated for " + Shadows.shadowOf(vibrator).getMilliseconds() + " ms" : "no vibration"));
    }
}
