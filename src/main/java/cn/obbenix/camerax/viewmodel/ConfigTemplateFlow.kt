/*
 * Turns a flow of configs into a flow of watermarks: each collect call subscribes to the upstream
 * once and wraps the downstream collector in a ConfigTemplateCollector that shares this model and
 * config.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigTemplateFlow(
    private val upstream: Flow<Config?>,
    private val model: WatermarkCameraViewModel,
    private val config: Config
) : Flow<WaterMark?> {
    override suspend fun collect(collector: FlowCollector<WaterMark?>) = upstream.collect(
        ConfigTemplateCollector(
            collector = collector,
            model = model,
            config = config
        )
    )
}
