package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import util.showMessage

internal class ProfessionUnitsErrorHandler {
    /**
     * Only ErrorResponse messages are shown. Unlike RecruitDetailErrorHandler, no side effect is
     * posted.
     */
    suspend operator fun invoke(it: Throwable) {
        if (it is ErrorResponse) {
            it.message.showMessage()
        }
    }
}
