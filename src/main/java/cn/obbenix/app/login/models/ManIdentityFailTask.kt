/*
 * Failure callback for the identity check that posts false on the manIdentity bus channel after
 * reporting any error details.
 */
package cn.obbenix.app.login.models

import app.ext.toApiResult
import cn.obbenix.base.pojo.ErrorResponse
import com.jeremyliao.liveeventbus.LiveEventBus
val AuthViewModel.manIdentityFailTask: (t: Throwable) -> Unit
    get() = {
        if (it is ErrorResponse) {
            message.postValue(Pair(it.code, it.toApiResult().message))
        }
        LiveEventBus.get<Any>("manIdentity").post(false)
    }
