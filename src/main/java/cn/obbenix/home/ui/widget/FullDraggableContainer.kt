package cn.obbenix.home.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The main content inside the home DrawerLayout: a horizontal swipe anywhere on it drags the
 * side menu open (EdgeSwipeHelper decides), not only a swipe from the screen edge.
 */
class FullDraggableContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EdgeSwipeHelper.Callback {

    private val helper = EdgeSwipeHelper(context, this)
    private var swipeDisabled = false

    private val drawerLayout: DrawerLayout? get() = parent as? DrawerLayout

    fun setSwipeDisabled(disabled: Boolean) {
        swipeDisabled = disabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        helper.shouldIntercept(ev, swipeDisabled) || super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = helper.onTouchEvent(event)

    private fun drawerOf(gravity: Int): View? {
        val layout = drawerLayout ?: return null
        val absolute = GravityCompat.getAbsoluteGravity(gravity, layoutDirection)
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            val lp = child.layoutParams as DrawerLayout.LayoutParams
            if (GravityCompat.getAbsoluteGravity(lp.gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK == absolute) {
                return child
            }
        }
        return null
    }

    override fun isDrawerOpen(gravity: Int): Boolean = drawerLayout?.isDrawerOpen(gravity) == true

    override fun canDrag(gravity: Int): Boolean =
        drawerOf(gravity) != null && drawerLayout?.getDrawerLockMode(gravity) == DrawerLayout.LOCK_MODE_UNLOCKED

    // DrawerLayout offers no public call that sets a partial offset: the drawer opens or closes
    // when the finger lifts (openDrawer/closeDrawer below).
    override fun dragDrawer(gravity: Int, offset: Float) = Unit

    override fun openDrawer(gravity: Int) {
        drawerLayout?.openDrawer(gravity)
    }

    override fun closeDrawer(gravity: Int) {
        drawerLayout?.closeDrawer(gravity)
    }

    override fun onDragStart() {
        drawerLayout?.let { it.parent?.requestDisallowInterceptTouchEvent(true) }
    }
}
