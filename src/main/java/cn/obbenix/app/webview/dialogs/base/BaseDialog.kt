/*
 * Base for dialogs that show full width with a transparent background and text that ignores the
 * system font size. The constructor runs the context through a theme wrapper whose configuration
 * pins fontScale to 1. Each setContentView overload calls applyWindowSettings after its content is
 * set. Subclasses can change the gravity and window animation by overriding gravity and
 * animationStyle.
 */
package cn.obbenix.app.webview.dialogs.base

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.obbenix.app.webview.R

open class BaseDialog : Dialog {

    @JvmOverloads
    constructor(context: Context, themeResId: Int = R.style.WebDialogStyle) : super(
        ContextThemeWrapper(context, themeResId).apply { applyOverrideConfiguration(Configuration().apply { fontScale = 1.0f }) },
        themeResId
    )

    open val gravity: Int
        get() = Gravity.CENTER

    open val animationStyle: Int
        get() = 0

    open fun applyWindowSettings() {
        window?.setGravity(gravity)
        window?.setWindowAnimations(animationStyle)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))

        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        val configuration = context.resources.configuration
        // Pins font scale to 1 and rescales scaledDensity to match, so sp text ignores the system
        // font size. context.resources are the dialog's own (its context overrides the font scale),
        // so the host's resources keep theirs.
        configuration.fontScale = 1.0f
        val metrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        context.resources.updateConfiguration(configuration, metrics)

        // The width and height set above on lp take effect only when the attributes are assigned
        // back to the window.
        window?.attributes = lp
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // Running after super means the window already holds the content when gravity, size and
        // font scaling are applied.
        applyWindowSettings()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyWindowSettings()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyWindowSettings()
    }
}
