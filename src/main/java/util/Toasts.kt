package util

import app.ext.showAppToast

/** Shows [message] in a short toast (an empty one shows nothing). */
fun showToast(message: CharSequence?) = showAppToast(message?.toString())
