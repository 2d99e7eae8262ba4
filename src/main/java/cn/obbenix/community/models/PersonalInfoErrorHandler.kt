/*
 * Handles a failed personal info load. It first posts HiddenLoading to dismiss loading, then shows
 * a toast only when the throwable is an ErrorResponse.
 */
package cn.obbenix.community.models

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PersonalInfoErrorHandler(
    private val intent: Syntax<CommunityUserHomePageState, CommunityAction>
) {
    suspend fun handle(
        collector: FlowCollector<CommunityBean.PersonalInfoVO?>,
        e: Throwable
    ) {
        intent.postSideEffect(CommunityAction.HiddenLoading())
        // Any other throwable only hides loading; a null message becomes an empty string instead
        // of skipping the toast.
        if (e is ErrorResponse) {
            intent.postSideEffect(CommunityAction.ToastMessage(e.message ?: ""))
        }
    }
}
