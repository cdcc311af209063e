/*
 * Gives the app one shared Vibrator, taken from the application context, and fires a short 150 ms
 * buzz on request.
 */
package com.yx.paopao.im;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.yx.paopao.app.PaoPaoApplication;

public class VibratorManager {

    Vibrator mVibrator =
            (Vibrator)PaoPaoApplication.get().getSystemService(Context.VIBRATOR_SERVICE);

    private VibratorManager() {}

    public static VibratorManager getInstance() {
        return Singleton.Instance;
    }

    private static class Singleton {
        private static final VibratorManager Instance = new VibratorManager();
    }

    public void vibrator() {
        // From API 26 a one-shot VibrationEffect at amplitude 10 on the 1 to 255 scale gives a
        // weak buzz; older devices use the legacy call at default strength.
        if (Build.VERSION.SDK_INT >= 26) {
            mVibrator.vibrate(VibrationEffect.createOneShot(150, 10));
        } else {
            mVibrator.vibrate(150);
        }
    }
}
