package cn.obbenix.app.login.models

import app.ext.toApiResult
import eventbus.LiveEventBus

/**
 * Failure posts false on the same "mergeSuccess" channel, after the error.
 */
val AuthViewModel.mergeFailureTask: (t: Throwable) -> Unit
    get() = {
        applyError(toApiResult(it).message)
        LiveEventBus.get("mergeSuccess").post(false)
    }
