/*
 * When online, looks up the watermark's template config, renders it if found and posts it on the
 * event bus; every watermark is then forwarded unchanged.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WaterMark
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按需渲染模板配置并转发水印
 */
internal class RenderConfigCollector(
    private val collector: FlowCollector<WaterMark>,
    private val isOnline: Boolean,
    private val viewModel: WatermarkCameraViewModel
) : FlowCollector<WaterMark> {
    override suspend fun emit(value: WaterMark) {
        if (isOnline) {
            // A null templateId is looked up as 0.
            val config = viewModel.findConfig(value.templateId ?: 0L)
            if (config != null) {
                viewModel.renderConfig(config)
            }
            // Posted even when no config was found.
            LiveEventBus.get<Any>("renderTemplateConfig").post(config)
        }
        collector.emit(value)
    }
}
