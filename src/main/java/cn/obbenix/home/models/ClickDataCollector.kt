/*
 * Collects the server's reply to sending pending data. It hides the loading indicator, then passes
 * the pending data's identity code to the view model.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.PendingDataV2
import kotlinx.coroutines.flow.FlowCollector
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

class ClickDataCollector(
    private val context: Syntax<HomeState, HomeSideEffect>,
    private val viewModel: HomeV3ViewModel,
    private val pendingData: PendingDataV2?) : FlowCollector<HttpResponse<Boolean>?> {
    override suspend fun emit(value: HttpResponse<Boolean>?) = onPendingDataSent(value)

    /**
     * The response is never inspected, so any reply, even null, leads to the same two steps. A
     * null pendingData passes null to processIdentity.
     */
    suspend fun onPendingDataSent(response: HttpResponse<Boolean>?) {
        context.postSideEffect(HomeSideEffect.HideLoading())
        viewModel.processIdentity(pendingData?.identityCode)
    }
}
