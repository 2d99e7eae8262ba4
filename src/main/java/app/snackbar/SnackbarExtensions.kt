/*
 * Holds a gravity helper for Snackbar and a fragment shortcut that shows a TipsSnackbar on the
 * host activity's decor view. The shortcut shows nothing when the fragment has no activity.
 */
package app.snackbar

import android.view.Gravity
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.transition.Slide
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import com.google.android.material.snackbar.Snackbar

/**
 * 调整 Snackbar 的显示位置
 */
fun Snackbar.adjustGravity(@Slide.GravityFlag gravity: Int) {
    val params = view.layoutParams
    when (params) {
        is CoordinatorLayout.LayoutParams -> {
            params.gravity = gravity or Gravity.CENTER_HORIZONTAL
            // Only coordinator params get the 90dp top margin; frame params get the centered
            // gravity alone.
            params.topMargin = 90.dpToPx(BaseApp.getContext()).toInt()
        }
        is FrameLayout.LayoutParams -> {
            params.gravity = gravity or Gravity.CENTER_HORIZONTAL
        }
    }
}

fun Fragment.showFragmentSnackbar(msg: String) {
    activity?.window?.decorView?.let { view ->
        TipsSnackbar.Builder.makeTipsSnackbar(view, msg, 0).show()
    }
}
