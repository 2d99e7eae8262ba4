/*
 * Handles a real-name auth failure. After applyError, an ErrorResponse posts its code and message,
 * and stepResult becomes 1 in either case.
 */
package cn.obbenix.app.login.models

import app.ext.toApiResult
import cn.obbenix.base.pojo.ErrorResponse

internal fun AuthViewModel.onRealNameAuthError(th: Throwable) {
    applyError()
    if (th is ErrorResponse) {
        message.postValue(Pair(th.code, th.toApiResult().message))
    }
    stepResult.value = 1
}
