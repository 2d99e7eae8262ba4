/*
 * Routes toast requests from activities, contexts, views, fragments and plain calls to ToastUtils.
 * Calls that have no context of their own use the application instance.
 */
package app.ext

import android.app.Activity
import android.content.Context
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseFragment
import java.util.concurrent.CancellationException
import app.util.ToastUtils

fun Activity.showToastMessage(msg: String?) {
    ToastUtils.showToast(this, msg)
}

fun Context.showToastMessage(msg: String?) {
    ToastUtils.showToast(this, msg)
}

fun View.showToastMessage(msg: String?) {
    ToastUtils.showToast(this.context, msg)
}

fun BaseFragment.showToastMessage(msg: String?) {
    // A detached fragment has no activity, so nothing is shown.
    this.activity?.let { ToastUtils.showToast(it, msg) }
}

fun showErrorToast(e: Exception) {
    // Coroutine cancellation uses this exception type and is not treated as a user-facing error.
    if (e is CancellationException) return
    ToastUtils.showToast(BaseApp.getApp(), e.message)
}

fun showAppToast(msg: String?) {
    ToastUtils.showToast(BaseApp.getApp(), msg)
}
