/*
 * Stores each emitted achievement list in the user home page state: emit hands the list to
 * updateAchieveList, which runs reduceAchieveList on the current state inside an Orbit reduce
 * block.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.AchieveListBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

class AchieveListCollector(
    private val intent: Syntax<CommunityUserHomePageState, CommunityAction>
) :  FlowCollector<List<AchieveListBean>?> {
    override suspend fun emit(value: List<AchieveListBean>?) {
        updateAchieveList(value)
    }

    private suspend fun updateAchieveList(list: List<AchieveListBean>?) {
        intent.reduce { reduceAchieveList(list, this) }
    }

    private fun reduceAchieveList(
        list: List<AchieveListBean>?,
        context: IntentContext<CommunityUserHomePageState>
    ): CommunityUserHomePageState {
        // copy keeps every other field, and a null list overwrites achieveList with null instead
        // of keeping the previous list.
        return context.state.copy(achieveList = list)
    }
}
