/*
 * Handler that swallows the given Throwable: invoke neither emits to the collector nor rethrows.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorIgnoringHandler {
    /**
     * 忽略上游异常
     */
    suspend operator fun invoke(collector: FlowCollector<WaterMark>, e: Throwable) {

    }
}
