/*
 * Handles an authentication failure by calling applySuccess, then toasting the message taken from
 * toApiResult.
 */
package cn.obbenix.app.login.models

import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.toApiResult

internal fun AuthViewModel.onAuthError(th: Throwable) {
    applySuccess()
    showAppToast(th.toApiResult().message)
}
