/*
 * Builds a map of profile fields, feeds the flow from ComplaintSubmitter(viewModel,
 * params).simpleFlow() through UserInfoMergeFlow into UserInfoStateCollector, and reports progress
 * as Orbit side effects. ShowLoading is posted before anything runs. Each upstream result updates
 * the cached user info and then reaches UserInfoStateCollector, which hides the loading indicator.
 * Upstream errors go to ComplaintSubmitErrorHandler instead.
 */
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
        // A field gets a key only when it is non-null and, for strings, non-empty: nickname ""
        // adds no "nickname" key, but affectiveState 0 is still added because ints are not
        // checked.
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
        // Gender is sent under the key "sex".
        gender?.let {
            params["sex"] = it
        }

        // The merge gets the same nickname and introduce as the request, so an empty one is not
        // written to the cache.
        UserInfoMergeFlow(
            ComplaintSubmitter(viewModel, params).simpleFlow(),
            nickname?.takeIf { it.isNotEmpty() },
            avatarUrl,
            affectiveState,
            gender,
            introduce?.takeIf { it.isNotEmpty() }
        ).catch {
            // catch only sees exceptions from the flows above it; an exception thrown inside
            // UserInfoStateCollector is not handled here.
            ComplaintSubmitErrorHandler(context).invoke(it)
        }.collect(
            UserInfoStateCollector(context)
        )
    }
}
