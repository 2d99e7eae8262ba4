package cn.obbenix.app.login.models

import ext.showToast
import app.ext.toApiResult

internal fun AuthViewModel.onAuthError(th: Throwable) {
    // Uses applySuccess, not applyError, so the failure shows only as a toast.
    applySuccess()
    showToast(th.toApiResult().message)
}
