/*
 * On a failed unit fetch, shows the message of an ErrorResponse as an app toast; no side effect or
 * loading state is posted.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.UnitBean
import kotlinx.coroutines.flow.FlowCollector
import app.ext.showAppToast
internal class UnitsErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<List<UnitBean>?>, e: Throwable) {
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
