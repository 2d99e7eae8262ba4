/*
 * Face comparison callback that posts Pair(result, url) on the compareFace bus channel, then calls
 * applySuccess even when result is false.
 */
package cn.obbenix.app.login.models

import com.jeremyliao.liveeventbus.LiveEventBus
val AuthViewModel.compareFaceReportTask: (result: Boolean, url: String) -> Unit
    get() = { result, url ->
        LiveEventBus.get<Any>("compareFace").post(Pair(result, url))
        applySuccess()
    }
