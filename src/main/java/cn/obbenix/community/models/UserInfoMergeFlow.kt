/*
 * Adapts a Boolean flow into a flow of (result, cached info) pairs. Nothing runs until collect is
 * called, and each value passes through UserInfoMergeCollector on the way.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInfoMergeFlow(
    private val flow: Flow<Boolean>,
    private val nickname: String?,
    private val avatarUrl: String?,
    private val affectiveState: Int?,
    private val sex: Int?,
    private val introduce: String?,
) : Flow<Pair<Boolean, CommunityBean.PersonalInfoVO?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, CommunityBean.PersonalInfoVO?>>) {
        // Each collect call collects the upstream flow again with a new merge collector, so the
        // cache update repeats for every collection.
        flow.collect(
            UserInfoMergeCollector(
                collector,
                nickname,
                avatarUrl,
                affectiveState,
                sex,
                introduce
            )
        )
    }
}
