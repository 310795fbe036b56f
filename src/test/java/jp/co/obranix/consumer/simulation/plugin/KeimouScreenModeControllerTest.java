/*
 * Checks that setScreenMode hides the status bar for full screen and brings it back otherwise. It
 * covers the insets-controller path and, with SDK_INT forced to 29, the window-flag path, and also
 * calls it with a null Activity. State is read back through two masking helpers.
 */
package jp.co.obranix.consumer.simulation.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowManager.LayoutParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeimouScreenModeControllerTest {

    /**
     * JUnit creates a new instance for each test, so every test starts from a freshly set-up
     * Activity with default window state.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Masks the requested visible types down to the status-bar bit. The result is 0 when hidden
     * and WindowInsets.Type.statusBars() when shown, whatever other types are set.
     */
    private int statusBarRequested() {
        return activity.getWindow().getDecorView().getWindowInsetsController().getRequestedVisibleTypes()
                & WindowInsets.Type.statusBars();
    }

    /**
     * Keeps only the two full-screen flags, so the later assertion for FLAG_FORCE_NOT_FULLSCREEN
     * alone shows that FLAG_FULLSCREEN was cleared and the two are not both set.
     */
    private int fullScreenFlags() {
        return activity.getWindow().getAttributes().flags
                & (LayoutParams.FLAG_FULLSCREEN | LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Test
    public void hidesThenShowsStatusBar() {
        KeimouScreenModeController.setScreenMode(activity, true);
        assertEquals(0, statusBarRequested());
        KeimouScreenModeController.setScreenMode(activity, false);
        assertEquals(WindowInsets.Type.statusBars(), statusBarRequested());
    }

    @Test
    public void swapsWindowFlagsBelowApi30() {
        // Overwrites the static Build.VERSION.SDK_INT so that version checks see 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        KeimouScreenModeController.setScreenMode(activity, true);
        assertEquals(LayoutParams.FLAG_FULLSCREEN, fullScreenFlags());
        KeimouScreenModeController.setScreenMode(activity, false);
        assertEquals(LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, fullScreenFlags());
    }

    /**
     * Passes if setScreenMode returns without throwing; there is no assertion.
     */
    @Test
    public void ignoresNullActivity() {
        KeimouScreenModeController.setScreenMode(null, true);
    }
}
