/*
 * Merge failure callback that applies error state with the throwable's API message, then posts
 * false on mergeSuccess.
 */
package cn.obbenix.app.login.models

import app.ext.toApiResult
import com.jeremyliao.liveeventbus.LiveEventBus
val AuthViewModel.mergeFailureTask: (t: Throwable) -> Unit
    get() = {
        applyError(it.toApiResult().message)
        LiveEventBus.get<Any>("mergeSuccess").post(false)
    }
