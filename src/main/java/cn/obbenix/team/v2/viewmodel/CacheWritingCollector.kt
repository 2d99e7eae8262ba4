/*
 * Saves each wrapper on its way to the downstream collector into the per-user MMKV cache as
 * lenient Moshi JSON, then forwards it unchanged.
 */
package cn.obbenix.team.v2.viewmodel

import json.JsonHolder
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import kotlinx.coroutines.flow.FlowCollector

class CacheWritingCollector(
    private val collector: FlowCollector<TeamWorkerWrapper?>,
    private val viewModel: WorkerManagerViewModel
) : FlowCollector<TeamWorkerWrapper?> {
    override suspend fun emit(value: TeamWorkerWrapper?) {
        value?.let {
            // The cache write comes before forwarding. A null value stores an empty entry, which
            // CachedWorkerFlow reads back as null.
            viewModel.mmkv()
                .encode(
                    "teamWorkerWrapper${viewModel.userManagerService()?.userId}",
                    JsonHolder.moshi.adapter(TeamWorkerWrapper::class.java).lenient().toJson(it)
                )
        } ?: viewModel.mmkv()
            .encode("teamWorkerWrapper${viewModel.userManagerService()?.userId}", "")
        collector.emit(value)
    }
}
