/*
 * Error handler taking a watermark collector and a throwable; its body uses neither, so nothing is
 * emitted.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector

internal class LoadConfigErrorHandler : suspend (FlowCollector<WaterMark?>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<WaterMark?>, throwable: Throwable) {

    }
}
