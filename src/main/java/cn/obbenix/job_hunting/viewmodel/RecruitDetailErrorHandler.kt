package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtils

class RecruitDetailErrorHandler {

    suspend operator fun FlowCollector<RecruitDetailBean>.invoke(e: Throwable) {
        // Only ErrorResponse failures show a toast; other failures end silently.
        if (e is ErrorResponse) {
            ToastUtils.showToast(e.message)
        }
    }

}
