package cn.obbenix.community.videoengine

import android.view.MotionEvent

/** Touches on a video view: each touch, and a tap (a click). */
interface OnVideoTouchListener {
    fun onVideoTouch(e: MotionEvent)

    fun onVideoClick()
}
