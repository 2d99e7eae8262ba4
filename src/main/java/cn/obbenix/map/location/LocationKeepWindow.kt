/*
 * Manages a tagged EasyWindow overlay that normally sits as a transparent 1x1 pixel at the
 * top-left corner and can switch to a visible, draggable debug text panel. ensureShown creates the
 * window on the main thread when overlay permission is granted, keeping exactly one showing
 * instance by closing every tagged window whenever the count is anything other than one.
 * updateDebugText switches between the pixel form and the panel form depending on whether the text
 * is empty. closeOnMainThread tears down every tagged instance. Windows are always found through
 * EasyWindowManager by the shared tag, so no window reference is kept here.
 */
package cn.obbenix.map.location

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import cn.obbenix.map.R
import com.hjq.window.EasyWindow
import com.hjq.window.EasyWindowManager
import com.hjq.window.draggable.SpringBackWindowDraggableRule

object LocationKeepWindow {
    private const val LOCATION_KEEP_WINDOW_TAG = "location_keep_pixel_window"

    /**
     * Only the first showing tagged window is changed, and with none the call returns. Empty text
     * collapses the panel back to the pixel form, while any other text shows the panel and
     * replaces its content.
     */
    fun updateDebugText(text: String = "") {
        val window = EasyWindowManager
            .findWindowInstancesByTag(LOCATION_KEEP_WINDOW_TAG)
            .firstOrNull { it.isShowing } ?: return

        val debugLayout = window.findViewById<View>(R.id.debugView)
        val textView = window.findViewById<TextView>(R.id.textView)
        val scrollView = window.findViewById<ScrollView>(R.id.scrollView)

        if (text.isEmpty()) {
            // hide debug and restore overlay params
            if (debugLayout != null && debugLayout.visibility == View.VISIBLE) {
                debugLayout.visibility = View.GONE
                textView?.text = ""
                window.setWindowAlpha(0f)
                window.setWindowDraggableRule(null)
                window.setWindowSize(1, 1)
                window.setWindowLocation(0, 0)
            }
        } else {
            // Window params switch only on the first non-empty call, and later calls just update
            // the text; a null debugView enters this branch on every call.
            if (debugLayout == null || debugLayout.visibility != View.VISIBLE) {
                debugLayout?.visibility = View.VISIBLE
                window.setWindowAlpha(1f)
                window.setWindowDraggableRule(SpringBackWindowDraggableRule())
                window.setWindowSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            // update text and scroll to bottom
            textView?.text = text
            // The scroll is posted to run after the current message, which gives the new text a
            // chance to be laid out before fullScroll measures the content.
            scrollView?.let { sv ->
                sv.post { scrollToBottom(sv) }
            }
        }
    }

    private fun scrollToBottom(scrollView: ScrollView) {
        scrollView.fullScroll(View.FOCUS_DOWN)
    }

    fun ensureShown(context: Context) {
        // Without overlay permission nothing is shown and no existing window is closed.
        if (!Settings.canDrawOverlays(context)) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Exactly one showing window means there is nothing to do. With zero, or with two or
            // more, every tagged instance, hidden ones included, is closed before a fresh one is
            // created; for example, two showing windows are both closed and one new window is
            // created.
            if (countShowingWindows() != 1) {
                closePixelWindows()
            } else {
                return
            }
            try {
                // The window is built on the application context so it is not tied to an Activity,
                // and if show throws, the tagged windows are closed again.
                EasyWindow.with(context.applicationContext as Application)
                    .setWindowTag(LOCATION_KEEP_WINDOW_TAG)
                    .setContentView(R.layout.map_layout_location_keep_pixel)
                    .setWindowLocation(Gravity.TOP or Gravity.START, 0, 0)
                    .setWindowSize(1, 1)
                    .setWindowAlpha(0f)
                    .show()
            } catch (e: Exception) {
                closePixelWindows()
            }

        } else {
            // Off the main thread the same steps run in a posted task, so the count is checked
            // when the task runs, not when the call is made.
            Handler(Looper.getMainLooper()).post {
                if (countShowingWindows() != 1) {
                    closePixelWindows()
                } else {
                    return@post
                }

                try {
                    EasyWindow.with(context.applicationContext as Application)
                        .setWindowTag(LOCATION_KEEP_WINDOW_TAG)
                        .setContentView(R.layout.map_layout_location_keep_pixel)
                        .setWindowLocation(Gravity.TOP or Gravity.START, 0, 0)
                        .setWindowSize(1, 1)
                        .setWindowAlpha(0f)
                        .show()
                } catch (e: Exception) {
                    closePixelWindows()
                }

            }
        }
    }

    private fun countShowingWindows(): Int {
        return EasyWindowManager.findWindowInstancesByTag(LOCATION_KEEP_WINDOW_TAG)
            .count { it.isShowing }
    }

    fun closeOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            closePixelWindows()
        } else {
            // From other threads the close is posted, so it runs later and the caller does not
            // wait for it.
            Handler(Looper.getMainLooper()).post(CancelWindowTask())
        }
    }

    private class CancelWindowTask : Runnable {
        override fun run() = closePixelWindows()
    }

    /**
     * Each tagged instance is cancelled if it is showing, otherwise its root view is removed
     * directly if still attached, and then it is recycled. Exceptions are swallowed at every step,
     * so one failing window does not stop the rest from closing.
     */
    private fun closePixelWindows() {
        try {
            EasyWindowManager
                .findWindowInstancesByTag(LOCATION_KEEP_WINDOW_TAG)
                .forEach { window ->
                    val rootView = window.getRootLayout()
                    val attached = rootView?.isAttachedToWindow == true

                    // Cancel the window, ignoring any error.
                    try {
                        if (window.isShowing) {
                            window.cancel()
                        } else if (attached) {
                            // Fallback: if it's attached but not showing, remove it from WM.
                            window.windowManager.removeViewImmediate(rootView)
                        }
                    } catch (e: Exception) {
                    }

                    // Always recycle.
                    try {
                        window.recycle()
                    } catch (e: Exception) {
                    }
                }
        } catch (e: Exception) {
        }
    }
}
