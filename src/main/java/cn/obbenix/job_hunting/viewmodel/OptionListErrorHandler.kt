/*
 * Handles a failed option-list flow by passing ErrorResponse messages to showAppToast; any other
 * Throwable is swallowed with no effect.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.OptionBean
import kotlinx.coroutines.flow.FlowCollector
import app.ext.showAppToast
class OptionListErrorHandler {
    suspend operator fun FlowCollector<List<OptionBean>>.invoke(e: Throwable) {
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
