/*
 * Builds an error callback that shows a toast for the failure, then calls applyError.
 */
package cn.obbenix.app.login.models

import app.ext.toApiResult
import app.ext.showErrorToast

val AuthViewModel.applyErrorTask: (throwable: Throwable) -> Unit
    get() = {
        if (it !is IllegalStateException) {
            showErrorToast(it.toApiResult())
        }
        applyError()
    }
