package cn.obbenix.base.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import cn.obbenix.base.R

/**
 * A plain dialog showing [layoutRes]: the caller finds its views, shapes the window
 * ([setWindowShape], [setWindowSize]) and may run an action on the back key ([setBackAction]).
 */
open class BaseAlertDialog(context: Context, @LayoutRes layoutRes: Int) : AppCompatDialog(context, R.style.BaseDialogStyle) {

    private var backAction: (() -> Unit)? = null

    init {
        setContentView(layoutRes)
    }

    /** The window's background: [color] (#RRGGBB) with corners of [radius] px. */
    fun setWindowShape(color: String, radius: Float) {
        window?.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.parseColor(color))
            cornerRadius = radius
        })
    }

    fun setWindowSize(width: Int, height: Int) {
        window?.setLayout(width, height)
    }

    /** Runs [action] when the back key closes the dialog. */
    fun setBackAction(action: () -> Unit) {
        backAction = action
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        backAction?.invoke()
        super.onBackPressed()
    }
}
