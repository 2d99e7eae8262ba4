/*
 * Short calls that show a Snackbar on a given view or on the activity's decor view. The icon
 * variants go through makeIconSnackbar with a numeric duration argument. The centred variants go
 * through makeCenteredSnackbar with a gravity and a Snackbar duration, which default to
 * Gravity.CENTER and LENGTH_SHORT. Fragment variants do nothing when the fragment has no activity.
 */
package app.ext

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.ext.Snackbars as AppSnackbar
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.CancellationException

/**
 * Toast 扩展
 */

fun Activity.showShortSnackbar(msg: String) {
    AppSnackbar.makeIconSnackbar(window.decorView, msg, 0).show()
}

fun Activity.showLongSnackbar(msg: String) {
    AppSnackbar.makeIconSnackbar(window.decorView, msg, 1).show()
}

fun showShortMessage(parent: View, msg: String) {
    AppSnackbar.makeIconSnackbar(parent, msg, 0).show()
}

fun Fragment.showShortSnackbarInFragment(msg: String) {
    // A detached fragment has no activity, so no Snackbar is shown.
    activity?.let {
        AppSnackbar.makeIconSnackbar(it.window.decorView, msg, 0).show()
    }
}

fun Fragment.showLongSnackbarInFragment(msg: String) {
    activity?.let {
        AppSnackbar.makeIconSnackbar(it.window.decorView, msg, 1).show()
    }
}

//默认展示在屏幕中央
fun Activity.showMessageInActivity(
    msg: String,
    gravity: Int = Gravity.CENTER,
    duration: Int = Snackbar.LENGTH_SHORT
) {
    showMessage(window.decorView, msg, gravity, duration)
}

//默认展示在屏幕中央
fun showMessage(parent: View, msg: String, gravity: Int = Gravity.CENTER, duration: Int = Snackbar.LENGTH_SHORT) {
    AppSnackbar.makeCenteredSnackbar(parent, msg, gravity, duration).show()
}

//展示异常文字默认在屏幕中央
fun showErrorMessage(parent: View, e: Exception, gravity: Int = Gravity.CENTER, duration: Int = Snackbar.LENGTH_SHORT) {
    // Coroutine cancellation throws this type, so cancelled work shows no message. A null message
    // is shown as empty text.
    if (e is CancellationException) return
    AppSnackbar.makeCenteredSnackbar(parent, e.message.orEmpty(), gravity, duration).show()
}

//默认展示在屏幕中央
fun Fragment.showMessageInFragment(
    msg: String,
    gravity: Int = Gravity.CENTER,
    duration: Int = Snackbar.LENGTH_SHORT
) {
    activity?.let {
        showMessage(it.window.decorView, msg, gravity, duration)
    }
}

//水平居中，并按指定的 gravity 放置
fun Snackbar.setSnackbarGravity(gravity: Int) {
    val layoutParams = view.layoutParams
    if (layoutParams is CoordinatorLayout.LayoutParams) {
        // Horizontal centring is always added, so Gravity.BOTTOM becomes BOTTOM or
        // CENTER_HORIZONTAL. Layout params of any other type are left unchanged.
        layoutParams.gravity = gravity or Gravity.CENTER_HORIZONTAL
    } else {
        (layoutParams as? FrameLayout.LayoutParams)?.gravity = gravity or Gravity.CENTER_HORIZONTAL
    }
}
