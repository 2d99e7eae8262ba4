package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import kotlinx.coroutines.flow.FlowCollector
import app.ext.showAppToast
class RecruitDetailErrorHandler {

    suspend operator fun FlowCollector<RecruitDetailBean>.invoke(e: Throwable) {
        // Only ErrorResponse failures show a toast; other failures end silently.
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }

}
