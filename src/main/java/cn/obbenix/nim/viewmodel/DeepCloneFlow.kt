/*
 * Adapts an upstream message flow so that any collector receives deep clones of its messages, by
 * handing upstream a DeepCloneCollector around the caller's collector.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeepCloneFlow(private val upstream: Flow<IMMessageImpl>) : Flow<IMMessageImpl> {
    override suspend fun collect(collector: FlowCollector<IMMessageImpl>) {
        upstream.collect( DeepCloneCollector(collector))
    }
}
