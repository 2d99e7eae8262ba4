package util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.ui2.KeyboardHelper
import app.ui2.hideKeyboard

/** A touch outside the focused input field hides the soft keyboard (screens call it on ACTION_DOWN). */
object TouchEventHelper : KeyboardHelper {

    fun hideSoftInputIfTouchOutside(focused: View?, ev: MotionEvent) {
        if (focused !is EditText) return
        val rect = Rect()
        focused.getGlobalVisibleRect(rect)
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) hideKeyboard(focused)
    }
}
