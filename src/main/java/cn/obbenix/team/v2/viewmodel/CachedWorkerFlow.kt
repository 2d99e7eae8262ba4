/*
 * Emits exactly one value per collection: the wrapper decoded from the per-user cache key that
 * CacheWritingCollector writes, or null.
 */
package cn.obbenix.team.v2.viewmodel

import json.JsonHolder
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedWorkerFlow(private val viewModel: WorkerManagerViewModel) : Flow<TeamWorkerWrapper?> {
    override suspend fun collect(collector: FlowCollector<TeamWorkerWrapper?>) {
        val cacheWrapper = viewModel.mmkv().decodeString("teamWorkerWrapper${viewModel.userManagerService()?.userId}")
        // A missing or empty entry, including one left by a null write, emits null instead of
        // being parsed.
        if (!cacheWrapper.isNullOrEmpty()) {
            val team = JsonHolder.moshi.adapter(TeamWorkerWrapper::class.java).lenient()
                .fromJson(cacheWrapper)
            collector.emit(team)
        } else {
            collector.emit(null)
        }
    }
}
