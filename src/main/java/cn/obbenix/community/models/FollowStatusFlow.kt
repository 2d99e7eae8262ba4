/*
 * Turns a flow of nullable follow-status codes into a flow of personal info: each collection
 * subscribes to upstream and sends every code through a FollowStatusMapper bound to the downstream
 * collector and the intent.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class FollowStatusFlow(
    private val upstream: Flow<Int?>,
    private val intent: Syntax<CommunityUserHomePageState, CommunityAction>
) : Flow<CommunityBean.PersonalInfoVO?> {

    override suspend fun collect(collector: FlowCollector<CommunityBean.PersonalInfoVO?>) {
        upstream.collect(FollowStatusMapper(collector, intent))
    }
}
