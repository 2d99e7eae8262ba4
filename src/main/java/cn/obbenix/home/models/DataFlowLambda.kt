package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData
import cn.obbenix.services.flowex.FlowExtensions
import kotlinx.coroutines.flow.Flow

class DataFlowLambda(private val viewModel: HomeV3ViewModel, private val data: PendingData) {

    operator fun invoke(): Flow<PendingData> {
        // run the identity check as a flow, then pass the captured data on
        val upstream = FlowExtensions.toFlow { IdentityCheckLambda(viewModel)() }
        // Collectors get data once per upstream emission, so none if the check emits nothing.
        return RouterRefreshFlow(upstream, data)
    }
}
