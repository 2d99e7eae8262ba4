package cn.obbenix.app.login.models

import eventbus.LiveEventBus

/**
 * Success state is applied before true is posted on "mergeSuccess".
 */
val AuthViewModel.mergeSuccessTask: () -> Unit
    get() = {
        applySuccess()
        LiveEventBus.get("mergeSuccess").post(true)
    }
