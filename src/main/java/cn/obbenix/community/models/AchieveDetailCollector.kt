/*
 * Takes each fetched achievement detail, which may be null, and posts it as a ShowAchieveDialog
 * side effect through the given intent syntax, leaving the state unchanged.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.AchieveBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class AchieveDetailCollector(
    private val intent: Syntax<CommunityUserHomePageState, CommunityAction>
) :  FlowCollector<AchieveBean?> {
    override suspend fun emit(value: AchieveBean?) {
        updateAchieveDetail(value)
    }

    private suspend fun updateAchieveDetail(bean: AchieveBean?) {
       // A null bean is posted as well, since nothing here filters it out.
       intent.postSideEffect(CommunityAction.ShowAchieveDialog(bean))
    }
}
