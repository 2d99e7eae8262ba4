package faceutil

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

/** The status bar's height and a screen's top padding below it (the face screens draw under the bar). */
object StatusBarUtils {
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    /** Sets the top padding of the activity's content view to [top] px. */
    @JvmStatic
    fun setTopPadding(activity: Activity, top: Int) {
        val content = (activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)) ?: return
        content.setPadding(content.paddingLeft, top, content.paddingRight, content.paddingBottom)
    }
}
