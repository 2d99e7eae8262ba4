/*
 * Handles a failed page load by showing the error's message as a toast; errors that are not
 * ErrorResponse produce no visible feedback here.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import kotlinx.coroutines.flow.FlowCollector
import app.ext.showAppToast
class PageErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<ListBeanWrapper<MyRecruitBean>?>,
        e: Throwable
    ) {
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
