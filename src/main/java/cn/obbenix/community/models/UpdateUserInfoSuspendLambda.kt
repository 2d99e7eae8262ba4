package cn.obbenix.community.models

import cn.obbenix.services.flowex.simpleFlow
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class UpdateUserInfoSuspendLambda(
    private val avatarUrl: String?,
    private val affectiveState: Int?,
    private val nickname: String?,
    private val introduce: String?,
    private val gender: Int?,
    private val viewModel: CommunityUserHomePageViewModel
) {

    suspend fun invoke(
        context: Syntax<CommunityUserHomePageState, CommunityAction>,
    ) {
        // Show the loading indicator before the request
        context.postSideEffect(CommunityAction.ShowLoading())
        // Only non-null fields are sent; empty avatarUrl, nickname and introduce are dropped, and
        // gender goes out under the key "sex".
        val params = mutableMapOf<String, Any>()
        avatarUrl?.let {
            if (it.isNotEmpty()) {
                params["avatarUrl"] = it
            }
        }
        affectiveState?.let {
            params["affectiveState"] = it
        }
        nickname?.let {
            if (it.isNotEmpty()) {
                params["nickname"] = it
            }
        }
        introduce?.let {
            if (it.isNotEmpty()) {
                params["introduce"] = it
            }
        }
        gender?.let {
            params["sex"] = it
        }

        // The merge gets the raw arguments, not params, so an empty nickname or introduce reaches
        // the cache though not the request.
        UserInfoMergeFlow(
            ComplaintSubmitter(viewModel, params).simpleFlow(),
            nickname,
            avatarUrl,
            affectiveState,
            gender,
            introduce
        ).catch {
            // An error ends the flow here, so UserInfoStateCollector sends no actions for it.
            ComplaintSubmitErrorHandler(context).invoke(it)
        }.collect(
            UserInfoStateCollector(context)
        )
    }
}
