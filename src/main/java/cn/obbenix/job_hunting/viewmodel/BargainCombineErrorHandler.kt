/*
 * Builds the catch handler for the combined detail-and-list flow; it toasts only ErrorResponse
 * messages and swallows every other throwable.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse

internal fun bargainCombineErrorHandler():
    suspend kotlinx.coroutines.flow.FlowCollector<Pair<cn.obbenix.job_hunting.pojo.BargainDetailBean?, cn.obbenix.job_hunting.pojo.BargainListWrapper?>>.(Throwable) -> Unit {
    return {
        e ->
            if (e is ErrorResponse) {
                app.ext.showAppToast(e.message)
            }
    }
}
