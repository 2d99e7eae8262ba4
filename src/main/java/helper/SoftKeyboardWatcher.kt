package helper

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells [onChanged] when the soft keyboard shows (true) or hides (false) in [activity]'s window:
 * the keyboard is taken as shown while it covers more than a quarter of the content's height.
 */
class SoftKeyboardWatcher(activity: Activity, private val onChanged: (Boolean) -> Unit) {
    private var visible = false

    init {
        val content = activity.window.decorView
        content.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            content.getWindowVisibleDisplayFrame(frame)
            val height = content.rootView.height
            val shown = height > 0 && height - frame.bottom > height / 4
            if (shown != visible) {
                visible = shown
                onChanged(shown)
            }
        })
    }
}
