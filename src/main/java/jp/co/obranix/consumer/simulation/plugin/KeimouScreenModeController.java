/*
 * Shows or hides the status bar for an activity. On API 30 and later it uses the window's insets
 * controller, and on older releases it swaps window layout flags. The window is read on the
 * calling thread, and each change is posted to the activity's UI thread.
 */
package jp.co.obranix.consumer.simulation.plugin;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public class KeimouScreenModeController {

    public static void setScreenMode(Activity _activity, final boolean fFullScreen) {
        // A null activity returns without any change.
        if(_activity == null) return;

        Window window = _activity.getWindow();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            _activity.runOnUiThread(new Runnable() {
                public void run() {
                    WindowInsetsController controller = window.getDecorView().getWindowInsetsController();
                    // The decor view's insets controller can be null, for example before the view
                    // is attached, and then the request is dropped.
                    if (controller != null) {
                        if (fFullScreen) {
                            controller.hide(WindowInsets.Type.statusBars());
                        } else {
                            controller.show(WindowInsets.Type.statusBars());
                        }
                    }
                }
            });
        } else {
            _activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (fFullScreen) {
                        // Each branch clears the opposite flag before adding its own, so
                        // FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN are not left set together.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    }
                }
            });
        }
    }

}
