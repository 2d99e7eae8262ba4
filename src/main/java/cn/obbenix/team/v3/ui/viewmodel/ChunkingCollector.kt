/*
 * Splits each incoming app list into rows and forwards the whole list of rows downstream, sending
 * one emission for each upstream value.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.MicoApp
import kotlinx.coroutines.flow.FlowCollector

internal class ChunkingCollector(
    private val downstream: FlowCollector<List<List<MicoApp>>>,
    private val compact: Boolean,
) : FlowCollector<List<MicoApp>?> {
    override suspend fun emit(value: List<MicoApp>?) {
        val chunkSize = if (compact) 4 else 8
        // A null list gives no rows. With compact on, 10 apps become rows of 4, 4 and 2, and two
        // MicoApp(isShow = false) fillers pad the last row to 4.
        val chunks = value.orEmpty().chunked(chunkSize).map { chunk -> chunk + List(maxOf(chunkSize - chunk.size, 0)) { MicoApp(isShow = false) } }
        downstream.emit(chunks)
    }
}
