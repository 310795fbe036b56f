/*
 * Stand-in for the device's vibrator-manager service, which Robolectric lacks: a Robolectric
 * shadow of android.os.SystemVibratorManager that hands a parallel vibration to the default
 * Vibrator, whose own Robolectric shadow records it. Registered in robolectric.properties.
 */
package jp.co.obranix.consumer.simulation.stubs;

import android.os.CombinedVibration;
import android.os.VibrationAttributes;
import android.os.VibratorManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "android.os.SystemVibratorManager", minSdk = 31, isInAndroidSdk = false)
public class ShadowSystemVibratorManager {

    @RealObject private VibratorManager realManager;

    @Implementation
    protected void vibrate(int uid, String opPkg, CombinedVibration effect, String reason,
            VibrationAttributes attributes) {
        realManager.getDefaultVibrator().vibrate(((CombinedVibration.Mono) effect).getEffect());
    }
}
