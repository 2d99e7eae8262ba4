/*
 * Receives achievement beans from a flow and turns each one into a ShowAchieveDialog side effect
 * on the shared Orbit syntax, without changing state.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.AchieveBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 成就事件数据处理类
 */
class AchieveCollector(
    private val syntax: Syntax<CommunityUserHomePageState, CommunityAction>
) : FlowCollector<AchieveBean> {

    /**
     * Each emitted bean yields exactly one dialog side effect.
     */
    override suspend fun emit(value: AchieveBean) {
        value.postAchieve()
    }

    private suspend fun AchieveBean.postAchieve() {
        syntax.postSideEffect(CommunityAction.ShowAchieveDialog(this))
    }
}
