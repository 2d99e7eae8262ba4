/*
 * Parent lookups that return null unless the parent is a View or ViewGroup, plus a helper that
 * detaches a view and makes it visible.
 */
package app.util2

import android.view.View
import android.view.ViewGroup

/**
 * 获取父类 View，如果不是直接是 View，返回 null
 */
fun View.getParentView(): View? {
    if (parent is View) {
        return parent as View
    }
    return null
}

/**
 * 获取父类 ViewGroup，如果不是直接是 ViewGroup，返回 null
 */
fun View.getParentViewGroup(): ViewGroup? {
    if (parent is ViewGroup) {
        return parent as ViewGroup
    }
    return null
}

/**
 * 将某个View从其父布局中移除，并设为可见
 */
fun View.detachView(): View {
    getParentViewGroup()?.let {
        // Ends any pending transition so that removeView takes effect at once.
        it.endViewTransition(this)
        it.removeView(this)
    }

    visibility = View.VISIBLE
    return this
}
