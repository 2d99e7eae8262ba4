package cn.obbenix.app.login.models

import app.ext.toApiResult
import ext.showError

val AuthViewModel.applyErrorTask: (throwable: Throwable) -> Unit
    get() = {
        if (it !is IllegalStateException) {
            showError(toApiResult(it))
        }
        applyError()
    }
