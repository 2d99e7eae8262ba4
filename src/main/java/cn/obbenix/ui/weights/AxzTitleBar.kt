package cn.obbenix.ui.weights

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import app.ui.DefaultTitleBarStyle
import com.hjq.bar.TitleBar

/**
 * The app's title bar: a TitleBar in the app's style (back arrow, centred title, right text). The
 * back arrow closes the screen it sits on, as the system back key does.
 */
class AxzTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TitleBar(context, attrs, defStyleAttr) {

    init {
        leftView.setOnClickListener { findActivity(getContext())?.onBackPressed() }
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    companion object {
        init {
            TitleBar.setDefaultStyle(DefaultTitleBarStyle())
        }
    }
}
