/*
 * Runs one vibration of _ms milliseconds at default amplitude. It uses VibratorManager on API 31
 * and later, VibrationEffect on API 26 to 30, and the plain duration call below that.
 */
package jp.co.obranix.consumer.simulation.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.CombinedVibration;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

public class KeimouVibrator {

    public static void vibrate(Activity _activity, long _ms) {
        // There is no null check, so a null activity throws here.
        Context context = _activity.getApplicationContext();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibManager = (VibratorManager)context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            // createParallel plays the same one-shot effect on every vibrator the manager
            // controls.
            vibManager.vibrate(CombinedVibration.createParallel(VibrationEffect.createOneShot(_ms, VibrationEffect.DEFAULT_AMPLITUDE)));
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Vibrator vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(VibrationEffect.createOneShot(_ms, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            Vibrator vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            vib.vibrate(_ms);
        }
    }

}
