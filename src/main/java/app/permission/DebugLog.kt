package app.permission

import android.util.Log

/**
 * 全局日志门禁。
 */
object DebugLog {
    /** 是否打开调试日志。 */
    var enabled: Boolean = false

    /** 写一条调试日志（仅在 [enabled] 为 true 时输出）。 */
    fun log(msg: String?) {
        // A null message is logged as an empty string.
        if (enabled) Log.d("H5WebView", msg ?: "")
    }
}
