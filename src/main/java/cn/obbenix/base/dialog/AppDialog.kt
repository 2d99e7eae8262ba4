package cn.obbenix.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog

/**
 * The window of a BaseDialogFragment: a dialog in the fragment's theme, placed on screen by
 * [gravity] (Gravity.NO_GRAVITY keeps the theme's placement).
 */
class AppDialog(context: Context, themeResId: Int, private val gravity: Int) : AppCompatDialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (gravity != Gravity.NO_GRAVITY) {
            window?.setGravity(gravity)
        }
    }
}
