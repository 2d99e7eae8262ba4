package cn.obbenix.app.login.models

import cn.obbenix.base.pojo.HttpResponse
import eventbus.MessageBus

/**
 * Broadcasts the raw response on "realNameAuth" before setting step and success.
 */
internal fun AuthViewModel.onRealNameAuthSuccess(result: HttpResponse<Any>) {
    MessageBus.get("realNameAuth").post(result)
    stepResult.value = 1
    applySuccess()
}
