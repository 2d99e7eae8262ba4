/*
 * Posts each emitted template list to the LiveEventBus channel keyed renderTemplateList, so
 * observers of that key receive it; one shared instance is kept in the companion object.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.TemplateBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

internal class TemplateListRenderer : FlowCollector<List<TemplateBean>> {
    companion object {
        val instance = TemplateListRenderer()
    }

    override suspend fun emit(value: List<TemplateBean>) {
        renderTemplateList(value)
    }

    private suspend fun renderTemplateList(list: List<TemplateBean>) {
        LiveEventBus.get<Any>("renderTemplateList").post(list)
    }
}
