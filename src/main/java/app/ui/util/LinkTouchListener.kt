/*
 * Touch listener that fires the ClickableSpan under the finger in a TextView. On DOWN and UP it
 * maps the touch point to a character offset. If a span sits there, the event is consumed, and the
 * span's onClick runs only on UP. getInstance creates a shared instance on first use.
 */
package app.ui.util

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class LinkTouchListener : View.OnTouchListener {
    companion object {
        private var instance: LinkTouchListener? = null
        fun getInstance(): LinkTouchListener? {
            if (instance == null) {
                instance = LinkTouchListener()
            }
            return instance
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val widget = v as TextView
        val text = widget.text
        // Copying into a Spannable lets getSpans run even when the view's text is not spannable.
        val stext = Spannable.Factory.getInstance().newSpannable(text)
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val relX = x - widget.totalPaddingLeft
            val relY = y - widget.totalPaddingTop
            // Padding is subtracted and scroll added so the point is in layout coordinates.
            val scrX = relX + widget.scrollX
            val scrY = relY + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(scrY)
            val off = layout.getOffsetForHorizontal(line, scrX.toFloat())
            val link = stext.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(v)
                }
                return true
            }
        }
        return false
    }

}
