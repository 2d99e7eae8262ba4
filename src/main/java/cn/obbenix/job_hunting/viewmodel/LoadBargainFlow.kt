/*
 * Loads one page of a bargain's list into state by wrapping the source flow with safeFlow,
 * catching errors, and collecting through BargainListCollector.
 */
package cn.obbenix.job_hunting.viewmodel

import kotlinx.coroutines.flow.catch

/**
 * 加载议价列表
 */
internal suspend fun org.orbitmvi.orbit.syntax.Syntax<intent.BargainState, intent.BargainIntent>.loadBargainFlow(
    viewModel: BargainViewModel,
    bargainId: Long,
    page: Int,
    showLoading: Boolean
) {
    if (showLoading) {
        // A visible load posts Reset before the request starts.
        postSideEffect(intent.BargainIntent.Reset())
    }
    val src = bargainListFlow(viewModel, bargainId, page)
    cn.obbenix.services.flowex.FlowExtensions.safeFlow(src)
        .catch(
            bargainListErrorHandler(
                this@loadBargainFlow,
                showLoading
            )
        )
        .collect(BargainListCollector(this@loadBargainFlow, showLoading))
}
