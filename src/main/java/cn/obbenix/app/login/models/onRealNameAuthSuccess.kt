/*
 * Broadcasts the real-name auth response on realNameAuth, sets stepResult to 1, then calls
 * applySuccess.
 */
package cn.obbenix.app.login.models

import cn.obbenix.base.pojo.HttpResponse
import com.jeremyliao.liveeventbus.LiveEventBus
internal fun AuthViewModel.onRealNameAuthSuccess(result: HttpResponse<Any>) {
    LiveEventBus.get<Any>("realNameAuth").post(result)
    stepResult.value = 1
    applySuccess()
}
