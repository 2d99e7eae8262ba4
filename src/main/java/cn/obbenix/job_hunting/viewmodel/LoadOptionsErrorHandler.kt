package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import util.showMessage

internal class LoadOptionsErrorHandler {
    /**
     * Only ErrorResponse messages are shown. Other failures pass silently, and no effect is
     * posted.
     */
    suspend operator fun invoke(it: Throwable) {
        if (it is ErrorResponse) {
            it.message.showMessage()
        }
    }
}
