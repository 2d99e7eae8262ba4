/*
 * Merge success callback that applies success state first, then posts true on mergeSuccess.
 */
package cn.obbenix.app.login.models

import com.jeremyliao.liveeventbus.LiveEventBus
val AuthViewModel.mergeSuccessTask: () -> Unit
    get() = {
        applySuccess()
        LiveEventBus.get<Any>("mergeSuccess").post(true)
    }
