/*
 * Navigates to a path, waits, then closes screens. With a positive delta it finishes up to delta
 * activities just below the top of the activity stack and returns the runCatching result.
 * Otherwise it finishes the given context when that is an activity, or returns null.
 */
package cn.obbenix.app.webview.native_hook

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.router.AppRouter
import app.activity.ActivityStack

/**
 * Finish activity stack after navigate the target.
 */
private class FinishActivitiesTask(
    private val context: Context,
    private val path: String,
    private val delta: Int,
): suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        AppRouter.get().navigateFromContext(context, path)
        // Waits 300 ms before reading the activity stack.
        delay(300)
        return if (delta > 0) runCatching {
            val activityStack = ActivityStack.getInstance()
            val activities = activityStack.getActivities()
            val finishActivity = arrayListOf<Activity?>()
            // Counts down from the second-to-last entry, so the top activity is kept. With 5
            // activities and delta 2 it picks indices 3 and 2. The lower bound is clamped at 0, so
            // a large delta stops at the bottom entry.
            for (i in activities.size - 2 downTo (activities.size - 2 - delta + 1).coerceAtLeast(0)) {
                finishActivity.add(activities.getOrNull(i))
            }
            finishActivity.forEach { it?.finish() }
        } else {
            when (context) {
                is Activity -> {
                    context.finish()
                }
                else -> null
            }
        }
    }
}
