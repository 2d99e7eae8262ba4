package app.ui2

import android.os.SystemClock

// Posts on the main handler, using this scheduler as the token
fun UiScheduler.postOnMain(runnable: Runnable, uptimeMillis: Long): Boolean {
    return UiScheduler.mainHolder.getMainHandler().postAtTime(runnable, this, uptimeMillis)
}

fun UiScheduler.postDelayed(runnable: Runnable, delayMillis: Long): Boolean {
    // Negative delays are clamped to zero, so nothing is scheduled before now.
    return postAtTime(runnable, SystemClock.uptimeMillis() + (if (delayMillis < 0) 0L else delayMillis))
}

/**
 * Removes every pending post of this runnable, whatever token or scheduler posted it.
 */
fun UiScheduler.cancelPosted(runnable: Runnable) = UiScheduler.mainHolder.getMainHandler().removeCallbacks(runnable)
