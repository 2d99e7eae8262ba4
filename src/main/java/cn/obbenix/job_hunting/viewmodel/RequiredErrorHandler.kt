/*
 * Handles a failed required-field fetch by showing the message of an ErrorResponse as an app
 * toast; any other throwable gets no handling here.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.RecruitRequiredBean
import kotlinx.coroutines.flow.FlowCollector
import app.ext.showAppToast
internal class RequiredErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<RecruitRequiredBean?>, e: Throwable) {
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
