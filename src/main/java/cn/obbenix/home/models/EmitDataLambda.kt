/*
 * Forwards the single PendingData captured at construction to whatever collector it is invoked
 * with.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData
import kotlinx.coroutines.flow.FlowCollector

class EmitDataLambda(private val data: PendingData) {
    suspend operator fun invoke(collector: FlowCollector<PendingData>) {
        collector.emit(data)
    }
}
