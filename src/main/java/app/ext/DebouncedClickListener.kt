package app.ext

import android.os.SystemClock
import android.view.View

/**
 * Built-in prevent the shortest time to interact with the anti-click
 */
class DebouncedClickListener(
    private val timeout: Long,
    private val onClick: (View) -> Unit,
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Clicks within timeout ms of the last handled click are dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime > timeout) {
            onClick.invoke(v)
            // Time is taken after the handler, so the window starts when it ends.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
