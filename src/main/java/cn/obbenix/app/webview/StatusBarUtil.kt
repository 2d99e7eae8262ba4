package cn.obbenix.app.webview

import android.content.Context

/** The height of the system status bar, from the platform's dimension (0 when it has none). */
object StatusBarUtil {
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
