/*
 * Shows the message of an ErrorResponse from a failed WorkTypeDetailBean flow with showAppToast;
 * any other throwable gives no toast and emits nothing.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean
import kotlinx.coroutines.flow.FlowCollector
import app.ext.showAppToast
class ErrorToastHandler {

    suspend operator fun invoke(collector: FlowCollector<WorkTypeDetailBean>, e: Throwable) {
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
