package logging

import android.util.Log

/** The app's logger (imported as log/logging/logger/ib/app.log Logger): android.util.Log under one tag. */
object Logger {
    private const val TAG = "obbenix"

    private fun text(msg: Any?) = msg?.let { if (it is Throwable) Log.getStackTraceString(it) else it.toString() } ?: "null"

    @JvmStatic fun d(msg: Any?) { Log.d(TAG, text(msg)) }
    @JvmStatic fun i(msg: Any?) { Log.i(TAG, text(msg)) }
    @JvmStatic fun w(msg: Any?) { Log.w(TAG, text(msg)) }
    @JvmStatic fun e(msg: Any?) { Log.e(TAG, text(msg)) }
    @JvmStatic fun log(msg: Any?) = d(msg)
    @JvmStatic fun debug(msg: Any?) = d(msg)
    @JvmStatic fun info(msg: Any?) = i(msg)
    @JvmStatic fun warn(msg: Any?) = w(msg)
    @JvmStatic fun error(msg: Any?) = e(msg)

    @JvmStatic fun logTag(tag: String, msg: Any?) { Log.d(tag, text(msg)) }
    @JvmStatic @JvmOverloads fun info(tag: String, msg: Any?, tr: Throwable? = null) { Log.i(tag, text(msg), tr) }
    @JvmStatic @JvmOverloads fun error(tag: String, msg: Any?, tr: Throwable? = null) { Log.e(tag, text(msg), tr) }
    @JvmStatic fun warnWithCause(msg: Any?, tr: Throwable?) { Log.w(TAG, text(msg), tr) }
    @JvmStatic fun errorWithCause(msg: Any?, tr: Throwable?) { Log.e(TAG, text(msg), tr) }
}
