/*
 * Last step of the update chain: each merged pair becomes two side effects on the Orbit context,
 * one ending the loading state and one carrying the result.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class UserInfoStateCollector(
    private val action: Syntax<CommunityUserHomePageState, CommunityAction>,
) : FlowCollector<Pair<Boolean, CommunityBean.PersonalInfoVO?>> {
    override suspend fun emit(value: Pair<Boolean, CommunityBean.PersonalInfoVO?>) {
        handleUserInfo(value)
    }

    // Hides the loading indicator, then hands the saved user info on as an action
    private suspend fun handleUserInfo(value: Pair<Boolean, CommunityBean.PersonalInfoVO?>) {
        // Posted first, so the loading indicator that the caller showed is closed before the
        // result arrives.
        action.postSideEffect(CommunityAction.HiddenLoading())
        // The first value is the upstream Boolean, and the second is the cached info, which may be
        // null.
        action.postSideEffect(
            CommunityAction.SaveUserInfoState(
                value.first,
                value.second
            )
        )
    }
}
