/*
 * Shows one centered toast at a time and hides it after 3 seconds, using a single main-thread
 * Handler. showToast posts the work to the main looper, so callers on any thread can use it. Each
 * new toast cancels the previous one and resets the hide timer, so the stored toast and the
 * pending hideRunnable always belong to the latest message.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector

object ToastUtils {
    private var toast: Toast? = null

    // 在主线程中确保在同一时间只显示一个 Toast，并在 3 秒后自动隐藏
    val handler: Handler = Handler(Looper.getMainLooper())


    private val hideRunnable = Runnable {
        dismissToast()
    }

    fun dismissToast() {
        toast?.cancel()
        toast = null
    }

    fun showToast(context: Context, text: CharSequence?, delay: Int = Toast.LENGTH_SHORT) {
        // Null or empty text, and the literal string "null", are dropped silently.
        if (text.isNullOrEmpty() || text == "null") return
        handler.post {
            showToastNow(context, text, delay)
        }
    }

    private fun showToastNow(context: Context, text: CharSequence, duration: Int) {
        // 取消上一条 Toast，确保只显示一条
        toast?.cancel()
        // The application context is used, so the toast does not hold on to a caller's Activity.
        toast = Toast.makeText(context.applicationContext, text, duration)
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.let {
            val toastLayout = it.view
            (toastLayout as? LinearLayout)?.gravity = Gravity.CENTER
            // Looks up the framework "message" TextView to center its text; the safe calls skip
            // this when the toast has no view.
            val messageTextViewId = Resources.getSystem().getIdentifier("message", "id", "android")
            val tv = toastLayout?.findViewById<TextView>(messageTextViewId)
            tv?.gravity = Gravity.CENTER
            it.setText(text)
            WindowShowInjector.toastShow(it)
            it.show()
        }
        // 固定 3 秒后隐藏
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 3000L)
    }

}
