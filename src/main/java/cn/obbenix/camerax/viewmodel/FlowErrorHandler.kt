package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector

class FlowErrorHandler {
    /**
     * Nothing is emitted to the collector, so a failure triggers no state update.
     */
    suspend operator fun invoke(collector: FlowCollector<WaterMark?>, cause: Throwable): Unit {
        // Errors from the upstream flow are ignored.
    }

}
