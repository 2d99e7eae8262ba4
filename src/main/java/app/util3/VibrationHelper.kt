/*
 * Triggers short vibrations through the system Vibrator, taken from VibratorManager on Android 12
 * and later and from the older vibrator service before that. vibrate can also stop a vibration and
 * picks its API by version; vibrateAlways uses the legacy millisecond call.
 */
package app.util3

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibrationHelper {

    fun vibrate(
        context: Context,
        milliseconds: Long = 50,
        isVibrationOn: Boolean = true
    ) {

        val vibrator: Vibrator? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val manager =
                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
                manager?.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            }

        // With no vibrator service there is nothing to do, so the call returns silently.
        if (vibrator == null) {
            return
        }

        // From Android 8.0 a one-shot VibrationEffect at default amplitude is used; isVibrationOn
        // false cancels any vibration in progress instead of starting one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isVibrationOn) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        milliseconds,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.cancel()
            }
        } else {
            // 低于 Android 8.0
            @Suppress("DEPRECATION")
            if (isVibrationOn) {
                vibrator.vibrate(milliseconds)
            } else {
                vibrator.cancel()
            }
        }
    }


    @SuppressLint("WrongConstant")
    fun vibrateAlways(
        context: Context,
        milliseconds: Long
    ) {
        val vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                    .defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        // The millisecond overload is used on every API level, even where vibrate switches to
        // VibrationEffect.
        vibrator.vibrate(milliseconds)
    }
}
