/*
 * Error handler for a watermark flow that prints the throwable's stack trace to standard error and
 * emits nothing further.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector

internal class SelectTemplateErrorHandler : suspend (FlowCollector<WaterMark?>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<WaterMark?>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
