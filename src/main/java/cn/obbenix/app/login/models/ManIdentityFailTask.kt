package cn.obbenix.app.login.models

import app.ext.toApiResult
import cn.obbenix.base.pojo.ErrorResponse
import eventbus.LiveEventBus

val AuthViewModel.manIdentityFailTask: (t: Throwable) -> Unit
    get() = {
        if (it is ErrorResponse) {
            message.postValue(Pair(it.code, toApiResult(it).message))
        }
        LiveEventBus.get("manIdentity").post(false)
    }
