/*
 * Turns two-finger moves into rotation steps. Each move converts the slope between the first two
 * pointers into an angle and reports the change since the last event, with the pointers' midpoint
 * as focus. A pointer down or up that leaves two pointers resets the baseline slope.
 */
package app.ui.view

import android.view.MotionEvent

class RotationGestureDetector(
    private val mListener: RotationListener
) {
    private var mPrevSlope = 0f
    private var mCurrSlope = 0f
    private var fX = 0f
    private var fY = 0f
    private var sX = 0f
    private var sY = 0f

    fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount > 1) {
                    mCurrSlope = calculateSlope(event)
                    // atan maps a slope into (-90, 90) degrees; for example, a slope going from 0
                    // to 1 gives 45 − 0 = 45 degrees.
                    val deltaDegrees = Math.toDegrees(Math.atan(mCurrSlope.toDouble())) -
                        Math.toDegrees(Math.atan(mPrevSlope.toDouble()))
                    // 两指连线经过竖直方向时斜率会突变，忽略过大的角度跳变
                    if (Math.abs(deltaDegrees) <= 120.0) {
                        mListener.onRotate(
                            deltaDegrees.toFloat(),
                            (sX + fX) / 2f,
                            (sY + fY) / 2f
                        )
                    }
                    mPrevSlope = mCurrSlope
                }
            }

            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP -> {
                if (event.pointerCount == 2) {
                    mPrevSlope = calculateSlope(event)
                }
            }
        }
    }

    /** 记录前两个触点坐标并返回两点连线的斜率。 */
    private fun calculateSlope(event: MotionEvent): Float {
        fX = event.getX(0)
        fY = event.getY(0)
        sX = event.getX(1)
        sY = event.getY(1)
        // Equal x coordinates divide by zero, which gives an infinite slope that atan maps to ±90.
        return (sY - fY) / (sX - fX)
    }
}
