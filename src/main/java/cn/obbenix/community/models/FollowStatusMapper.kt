package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class FollowStatusMapper(
    private val collector: FlowCollector<CommunityBean.PersonalInfoVO?>,
    private val intent: Syntax<CommunityUserHomePageState, CommunityAction>
) : FlowCollector<Int?> {
    // Writes the new follow status into the current personal info and passes it on
    override suspend fun emit(value: Int?) {
        val vo = intent.state.personInfo
        // Mutates the existing personInfo object in place, without a copy; when it is null, null
        // is still emitted.
        vo?.apply {
            followStatus = value
        }
        collector.emit(vo)
    }
}
