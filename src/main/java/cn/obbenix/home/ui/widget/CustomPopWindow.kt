package cn.obbenix.home.ui.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow over a given view, made by PopupWindowBuilder. With the background dark, the
 * activity's window dims while the popup shows.
 */
class CustomPopWindow private constructor(private val activity: Activity?, val popupWindow: PopupWindow, private val backgroundDark: Boolean,
    private val darkAlpha: Float = 0.7f) {

    fun showAsDropDown(anchor: View?) {
        if (anchor == null) return
        dim(true)
        popupWindow.showAsDropDown(anchor)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    private fun dim(on: Boolean) {
        if (!backgroundDark) return
        val window = activity?.window ?: return
        window.attributes = window.attributes.apply { alpha = if (on) darkAlpha else 1f }
    }

    class PopupWindowBuilder(private val activity: Activity?) {
        private var view: View? = null
        private var backgroundDark = false
        private var focusable = true
        private var outsideTouchable = true
        private var darkAlpha = 0.7f
        private var outsideDismiss = true
        private var onDismiss: (() -> Unit)? = null

        fun setView(view: View) = apply { this.view = view }

        fun enableBackgroundDark(dark: Boolean) = apply { backgroundDark = dark }

        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }

        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }

        fun setBgDarkAlpha(alpha: Float) = apply { darkAlpha = alpha }

        /** false: a touch outside the popup doesn't dismiss it. */
        fun enableOutsideTouchableDismiss(dismiss: Boolean) = apply { outsideDismiss = dismiss }

        fun setOnDismissListener(listener: () -> Unit) = apply { onDismiss = listener }

        fun create(): CustomPopWindow {
            val content = requireNotNull(view) { "setView first" }
            val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
            window.isOutsideTouchable = outsideTouchable && outsideDismiss
            if (!outsideDismiss) window.isFocusable = false
            // A background is needed for outside touches to dismiss the popup.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val popup = CustomPopWindow(activity, window, backgroundDark, darkAlpha)
            window.setOnDismissListener { popup.dim(false); onDismiss?.invoke() }
            return popup
        }
    }
}
