/*
 * Calls vibrate with SDK_INT forced to three levels and checks each time that the Vibrator shadow
 * recorded 120 ms. It also checks that a zero duration and a null Activity are rejected with the
 * named exceptions.
 */
package jp.co.obranix.consumer.simulation.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeimouVibratorTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * SDK_INT is set before vibrate so its version checks see the forced level. The duration is
     * then read back from the shadow of the Activity's Vibrator service.
     */
    private void assertVibratedAt(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        KeimouVibrator.vibrate(activity, 120);
        assertEquals(120, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void vibratesThroughVibratorManager() {
        // At 35, a vibration sent through the system VibratorManager reaches the recorded Vibrator
        // through the custom SystemVibratorManager shadow, which passes the Mono effect on to the
        // default Vibrator.
        assertVibratedAt(35);
    }

    @Test
    public void vibratesWithEffectBelowApi31() {
        assertVibratedAt(30);
    }

    @Test
    public void vibratesWithMillisecondsBelowApi26() {
        assertVibratedAt(25);
    }

    @Test
    public void rejectsZeroMillisecondsAndNullActivity() {
        // Each lambda must throw the named type or a subclass of it. Any other exception, or none,
        // fails the test.
        assertThrows(IllegalArgumentException.class, () -> KeimouVibrator.vibrate(activity, 0));
        assertThrows(NullPointerException.class, () -> KeimouVibrator.vibrate(null, 120));
    }
}
