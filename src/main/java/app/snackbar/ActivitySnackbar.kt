/*
 * Shows a CustomSnackbar on this activity's window decor view. By default it is a long, bottom,
 * slide-in snackbar using the centered layout. If onClick is given, it runs when the message is
 * tapped, and the snackbar is then dismissed.
 */
package app.snackbar

import android.app.Activity
import android.view.Gravity
import androidx.transition.Slide
import cn.obbenix.base.R
import com.google.android.material.snackbar.Snackbar

/**
 * 在当前 Activity 的 decorView 上展示自定义 Snackbar
 */
fun Activity.showSnackbar(
    msg: String = "",
    @Slide.GravityFlag gravity: Int = Gravity.BOTTOM,
    duration: Int = Snackbar.LENGTH_LONG,
    resId: Int = R.layout.layout_axz_snackbar_center,
    animationMode: Int = Snackbar.ANIMATION_MODE_SLIDE,
    onClick: (() -> Unit)? = null
) {
    CustomSnackbar.makeSnackbar(
        window.decorView,
        msg,
        gravity,
        duration,
        resId,
        animationMode = animationMode,
        onClick
    ).show()
}
