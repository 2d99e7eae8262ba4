/*
 * Resizes an activity's content view to the visible window height while the soft keyboard is
 * shown, and back to its first measured height when the keyboard hides. A global layout listener
 * on the content's first child records that child's height on the first layout. On every layout it
 * then compares the visible display frame with the root view's height and reports the result to
 * keyboardListener. If a Lifecycle is given, the listener is removed on ON_DESTROY; without one,
 * it stays registered.
 */
package cn.obbenix.ui.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.Delegates

class SoftKeyBoardResizer(private val activity: Activity, private val lifecycle: Lifecycle?, private val keyboardListener: ((show: Boolean) -> Unit)?) :
    LifecycleEventObserver {
    /**
     * Set on the first layout pass, before adjustForKeyboard reads it, so the not-null delegate
     * never throws there.
     */
    private var contentHeight by Delegates.notNull<Int>()
    private var firstLayout = true
    private var frameLayoutParams by Delegates.notNull<ViewGroup.LayoutParams>()
    private var lastVisibleHeight: Int? = null
    private var childContent by Delegates.notNull<View>()
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        // Needs the activity's content view already set, or there is no first child to take.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        childContent = content.getChildAt(0)
        frameLayoutParams = childContent.layoutParams
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }
        lifecycle?.let { lifecycle.addObserver(this) }
        childContent.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun onGlobalLayout() {
        if (firstLayout) {
            contentHeight = childContent.height // 获取content的原始高度
            firstLayout = false
        }
        adjustForKeyboard()
    }

    private fun getVisibleHeight(): Int {
        val r = Rect()
        childContent.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    private fun removeGlobalLayoutListener() {
        // Removal failures are ignored, and the field is cleared so later calls do nothing.
        globalLayoutListener?.let {
            try {
                childContent.viewTreeObserver.removeOnGlobalLayoutListener(it)
            } catch (e: Exception) {

            }
            globalLayoutListener = null
        }
    }

    private fun adjustForKeyboard() {
        val newVisibleHeight = getVisibleHeight()
        // Acts only when the visible height changes, because the requestLayout below causes
        // another global layout that would otherwise repeat the work.
        if (lastVisibleHeight == null || newVisibleHeight != lastVisibleHeight) {
            val screenHeight = childContent.rootView.height
            val heightDifference = screenHeight - newVisibleHeight
            // 如果输入法的高度大于屏幕的1/4，我们就认为它已经显示
            if (heightDifference > screenHeight / 4) {
                frameLayoutParams.height = newVisibleHeight
                keyboardListener?.invoke(true)
            } else {
                frameLayoutParams.height = contentHeight
                keyboardListener?.invoke(false)
            }
            childContent.requestLayout()
            lastVisibleHeight = newVisibleHeight
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeGlobalLayoutListener()
        }
    }
}
