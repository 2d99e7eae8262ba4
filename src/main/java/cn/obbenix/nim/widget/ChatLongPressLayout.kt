/*
 * Layout that records the screen position of the last touch-down it receives and shows a floating
 * menu anchored there. showMenu reads that point, so without an earlier down it stays 0,0.
 * Recording never consumes the event; the result of super is returned unchanged.
 */
package cn.obbenix.nim.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.ui.FloatMenuPopup
import app.ui.MenuItem

class ChatLongPressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun showMenu(menuList: List<MenuItem>, click: (Int) -> Unit) {
        // The menu item callback reports only the index of the chosen item.
        FloatMenuPopup(context, this).apply {
            setItems(menuList)
            showAt(point)
            setOnItemClickListener { _, index ->
                click(index)
            }
        }
    }

    val pointLazy = lazy {
        Point()
    }

    private val point by pointLazy

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            // Only down events update the point, so later moves during the same gesture do not
            // shift the menu.
            if (action == MotionEvent.ACTION_DOWN) {
                var loc = IntArray(2)
                getLocationOnScreen(loc)
                // Both x and y become screen-based. A touch at y=20 in a view whose
                // screen top is 500 gives 520.
                point.x = x.toInt() + loc[0]
                point.y = y.toInt() + loc[1]
            }
        }
        return super.onTouchEvent(event)
    }
}
