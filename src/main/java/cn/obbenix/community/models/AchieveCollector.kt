package cn.obbenix.community.models

import cn.obbenix.community.pojo.AchieveBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

/**
 * 成就事件数据处理类
 */
class AchieveCollector(
    private val syntax: d_2<CommunityUserHomePageState, CommunityAction>
) : FlowCollector<AchieveBean> {

    /**
     * Each value is wrapped in ShowAchieveDialog as is; none is filtered or deduplicated.
     */
    override suspend fun emit(value: AchieveBean) {
        value.postAchieve()
    }

    private suspend fun AchieveBean.postAchieve() {
        syntax.b(CommunityAction.ShowAchieveDialog(this))
    }
}
