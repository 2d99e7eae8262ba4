/*
 * Supplies no-op scroll, long press and fling handlers, so implementers only write onDown,
 * onShowPress and onSingleTapUp.
 */
package listeners

import android.view.GestureDetector
import android.view.MotionEvent

interface ExtendedGestureListener : GestureDetector.OnGestureListener {
    /**
     * Returning false reports the event as not consumed.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }
}
