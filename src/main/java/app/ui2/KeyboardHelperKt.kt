/*
 * Hides, shows or toggles the soft keyboard through the InputMethodManager taken from the view's
 * context. Each helper returns quietly when the view is null or the service is missing.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ext.runOnMainThread

fun KeyboardHelper.hideKeyboard(view: View?) {
    if (view == null) return
    // Only the focus change goes through runOnMainThread; the input method call below runs on the
    // calling thread.
    runOnMainThread { view.clearFocus() }
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun KeyboardHelper.showKeyboard(view: View?) {
    if (view == null) return
    runOnMainThread { view.requestFocus() }
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
    imm.showSoftInput(view, 0)
}

fun KeyboardHelper.toggleKeyboard(view: View?) {
    if (view == null) return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
    // The view only supplies the context here, and both flags are zero.
    imm.toggleSoftInput(0, 0)
}
