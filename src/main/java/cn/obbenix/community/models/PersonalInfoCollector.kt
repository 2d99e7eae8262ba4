/*
 * Applies loaded personal info to the home page. Each emit first posts HiddenLoading, then posts
 * FollowSuccess with the follow status, and last reduces the state to hold the info with a new
 * timestamp, so both side effects go out before the state changes.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.FollowStatus
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

class PersonalInfoCollector(
    private val intent: Syntax<CommunityUserHomePageState, CommunityAction>
) : FlowCollector<CommunityBean.PersonalInfoVO?> {
    override suspend fun emit(value: CommunityBean.PersonalInfoVO?) {
        handlePersonalInfo(value)
    }

    private suspend fun handlePersonalInfo(vo: CommunityBean.PersonalInfoVO?) {
        intent.postSideEffect(CommunityAction.HiddenLoading())
        // A null info or a null followStatus falls back to the value of FollowStatus.NONE, so
        // FollowSuccess always carries a status.
        val followStatus = vo?.followStatus ?: FollowStatus.NONE.value
        intent.postSideEffect(CommunityAction.FollowSuccess(followStatus))
        intent.reduce { reducePersonalInfo(vo, this) }
    }

    private fun reducePersonalInfo(
        vo: CommunityBean.PersonalInfoVO?,
        context: IntentContext<CommunityUserHomePageState>
    ): CommunityUserHomePageState {
        // updatedAt takes the wall clock time, so the same info delivered again still produces a
        // state with a new timestamp.
        return context.state.copy(
            personInfo = vo,
            updatedAt = System.currentTimeMillis()
        )
    }
}
