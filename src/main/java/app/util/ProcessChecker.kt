/*
 * Reports whether a running process named exactly like this app's package is at foreground
 * importance, returning false when ActivityManager or the process list is unavailable.
 */
package app.util

import android.app.ActivityManager
import android.content.Context

object ProcessChecker {
    fun isAppForeground(context: Context): Boolean {
        val activityManager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val packageName = context.applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        return appProcesses.any { processInfo ->
            processInfo.processName == packageName &&
                    processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}
