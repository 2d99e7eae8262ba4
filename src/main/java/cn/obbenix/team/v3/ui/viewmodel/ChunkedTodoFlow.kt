/*
 * Wraps a flow of nullable app lists so that each collection subscribes to the source again and
 * passes every emitted list through a ChunkingCollector, which turns it into fixed-width rows.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.MicoApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
    把应用列表按行切分（紧凑模式每行 4 个，否则 8 个），末行用占位项补齐
*/
internal class ChunkedTodoFlow(
    private val source: Flow<List<MicoApp>?>,
    private val compact: Boolean,
) : Flow<List<List<MicoApp>>> {
    override suspend fun collect(
        collector: FlowCollector<List<List<MicoApp>>>,
    ) {
        source.collect(ChunkingCollector(collector, compact))
    }
}
