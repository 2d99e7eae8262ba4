/*
 * Builds the next TeamDetailsState from an (items, hasMore) pair, keeping the follow flags and
 * title from the previous detail and stamping the current time as the refresh time.
 */
package cn.obbenix.job_hunting.viewmodel

import com.xwray.groupie.Group
import cn.obbenix.job_hunting.pojo.DetailData
import intent.TeamDetailsState
import org.orbitmvi.orbit.syntax.IntentContext

class DetailReducer internal constructor(
    private val pair: Pair<List<Group>, Boolean>,
    private val oldDetail: DetailData?,
) :
    Function1<IntentContext<TeamDetailsState>, TeamDetailsState> {
    override fun invoke(reduce: IntentContext<TeamDetailsState>): TeamDetailsState {
        val items = pair.first
        val hasMore = pair.second
        val now = System.currentTimeMillis()
        return reduce.state.copy(
            detail = DetailData(
                items = items,
                isFollow = oldDetail?.isFollow,
                isShowFollow = oldDetail?.isShowFollow,
                hasMore = hasMore,
                refreshTime = now,
                title = oldDetail?.title,
            )
        )
    }
}
