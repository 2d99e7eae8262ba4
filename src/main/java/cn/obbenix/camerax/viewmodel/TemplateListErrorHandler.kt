/*
 * Accepts a template-list failure and returns without emitting or rethrowing, so the error goes
 * nowhere.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.TemplateBean
import kotlinx.coroutines.flow.FlowCollector

internal class TemplateListErrorHandler : suspend (FlowCollector<List<TemplateBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<TemplateBean>>, e: Throwable) {
        // do nothing
    }
}
