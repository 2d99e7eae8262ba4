/*
 * Turns horizontal touch drags into drawer drag, open and close calls on a Callback. The host
 * passes each event to shouldIntercept first. It records the down position and claims a move once
 * the move passes the touch slop, is more horizontal than vertical and the callback allows that
 * side. The host then passes events to onTouchEvent. Past the edge size it locks one side, reports
 * offsets through dragDrawer, and on up or cancel picks open or close from distance or fling
 * speed. Both methods share the start coordinates, and onTouchEvent resets its flags, locked side
 * and tracker on every up or cancel.
 */
package cn.obbenix.home.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import kotlin.math.abs

class EdgeSwipeHelper(
    private val context: Context,
    private val callback: Callback
) {
    private var startY = 0f
    private var startX = 0f
    private var lastX = 0f
    /**
     * Zero means no side is locked; otherwise it holds Gravity.START or Gravity.END until the
     * gesture ends.
     */
    private var lockedGravity = 0
    /**
     * These lazy sizes read display metrics and ViewConfiguration only on first use, then keep
     * that value for the helper's lifetime.
     */
    private val touchSlopPx by lazy { computeTouchSlop() }
    private val edgeSizePx by lazy { computeEdgeSize() }
    private val openDistancePx by lazy { computeOpenDistance() }
    private val flingVelocityPx by lazy { computeFlingVelocity() }
    private var dragging = false
    private var opening = false
    private var velocityTracker: VelocityTracker? = null

    /**
     * The result truncates toward zero; for example, 8 dp at density 1.5 gives 12 px.
     */
    private fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

    private fun computeOpenDistance() = 100.dpToPx(context)

    private fun computeEdgeSize() = 8.dpToPx(context)

    private fun computeTouchSlop() = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * This threshold is compared with velocity computed per 500 ms, so it means 100 dp per half
     * second, not per second.
     */
    private fun computeFlingVelocity() = 100.dpToPx(context)

    interface Callback {
        fun isDrawerOpen(gravity: Int): Boolean
        fun dragDrawer(gravity: Int, offset: Float)
        fun openDrawer(gravity: Int)
        fun closeDrawer(gravity: Int)
        fun onDragStart()
        fun canDrag(gravity: Int): Boolean
    }


    @SuppressLint("RtlHardcoded")
    private fun isDirectionAllowed(direction: Float): Boolean {
        // A positive dx (finger moving right) asks about the START drawer, a negative dx about
        // END, and zero never allows a drag.
        return if (direction > 0) {
            callback.canDrag(Gravity.START)
        } else if (direction < 0) {
            callback.canDrag(Gravity.END)
        } else {
            false
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun isDrawerOpen() = callback.isDrawerOpen(Gravity.START) || callback.isDrawerOpen(Gravity.END)

    /**
     * Down events are never claimed, only recorded as the gesture origin, and isDisableSwipe is
     * checked only on moves.
     */
    fun shouldIntercept(event: MotionEvent, isDisableSwipe:Boolean): Boolean {
        val action = event.actionMasked
        val x = event.x
        val y = event.y
        return when (action) {
            MotionEvent.ACTION_DOWN -> {
                startX = x
                lastX = x
                startY = y
                false
            }
            MotionEvent.ACTION_MOVE -> {
                if(isDisableSwipe){return false}
                lastX = x
                val dx = x - startX
                val dy = y - startY
                // For example, with slop 24, dx 30 and dy 10, the move is claimed if
                // canDrag(START) returns true.
                abs(dx) > getTouchSlop() &&
                    abs(dx) > abs(dy) &&
                    isDirectionAllowed(dx)
            }

            else -> false
        }
    }

    @SuppressLint("RtlHardcoded")
    fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dx = x - startX
                if (isDrawerOpen() || !isDirectionAllowed(dx)) {
                    return false
                }

                val absDx = abs(dx)
                // Until the finger travels past the edge size, nothing is tracked or dragged; with
                // edge 12 px, a dx of 10 is ignored.
                if (absDx <= getEdgeSize() && !dragging) {
                    return dragging
                }

                // The tracker is created on the first move past the edge, so the velocity reflects
                // only dragged moves.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                velocityTracker?.addMovement(event)

                val wasDragging = dragging
                dragging = true
                // Recomputed on every move, so the last position decides open or close unless a
                // fling overrides it at release.
                opening = (absDx > getOpenDistance())

                // The first dragging move locks the side by the sign of dx. Crossing back over the
                // start resets startX to here and skips the move, so later offsets count from the
                // reversal point.
                if (lockedGravity == 0) {
                    lockedGravity = if(dx > 0) Gravity.START else Gravity.END
                } else if((lockedGravity == Gravity.START && dx < 0) || (lockedGravity == Gravity.END && dx > 0)) {
                    startX = x
                    return false
                }

                // Subtracting the edge size starts the offset near zero; dx -60 with edge 12 gives
                // dragDrawer(END, 48).
                callback.dragDrawer(lockedGravity, absDx - getEdgeSize())
                // Fires only on the move that first sets dragging in this gesture.
                if (!wasDragging) callback.onDragStart()
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if(dragging) {
                    velocityTracker?.let {
                        it.computeCurrentVelocity(500)
                        val isLeft = lockedGravity == Gravity.START
                        // A rightward fling opens START or closes END, and a leftward fling does
                        // the reverse. For example, END locked, xVelocity -300 and threshold 275
                        // sets opening true; slower speeds keep the distance result.
                        if (it.xVelocity > getFlingVelocity()) {
                            opening = isLeft
                        } else if (it.xVelocity < -getFlingVelocity()) {
                            opening = !isLeft
                        }
                    }

                    if (opening) {
                        callback.openDrawer(lockedGravity)
                    } else {
                        callback.closeDrawer(lockedGravity)
                    }
                }
                // Runs on every up or cancel, even without a drag, and recycles the tracker so the
                // next gesture obtains a fresh one.
                opening = false
                dragging = false
                lockedGravity = 0
                velocityTracker?.recycle()
                velocityTracker = null
            }

            else -> {}
        }
        return true
    }

    fun getOpenDistance(): Int {
        return openDistancePx
    }

    fun getEdgeSize(): Int {
        return edgeSizePx
    }

    fun getTouchSlop(): Int {
        return touchSlopPx
    }

    fun getFlingVelocity(): Int {
        return flingVelocityPx
    }

    companion object
}
