package cn.obbenix.community.models

import cn.obbenix.community.pojo.AchieveListBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2
import org.orbitmvi.orbit.syntax.c_2

class AchieveListCollector(
    private val intent: d_2<CommunityUserHomePageState, CommunityAction>
) :  FlowCollector<List<AchieveListBean>?> {
    override suspend fun emit(value: List<AchieveListBean>?) {
        updateAchieveList(value)
    }

    private suspend fun updateAchieveList(list: List<AchieveListBean>?) {
        intent.c { reduceAchieveList(list, this) }
    }

    private fun reduceAchieveList(
        list: List<AchieveListBean>?,
        context: c_2<CommunityUserHomePageState>
    ): CommunityUserHomePageState {
        // A null list overwrites the previous achieveList instead of keeping it; all other fields
        // carry over unchanged.
        return context.a().copy(achieveList = list)
    }
}
