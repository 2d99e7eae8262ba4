/*
 * Flow body that fetches one template's config through the view model and emits it once to a
 * collector accepting null configs.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import kotlinx.coroutines.flow.FlowCollector

class LoadConfigFlow(
    private val model: WatermarkCameraViewModel,
    private val templateId: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Config?>) {
        val config = model.fetchConfig(templateId)     // 获取配置
        collector.emit(config)
    }
}
