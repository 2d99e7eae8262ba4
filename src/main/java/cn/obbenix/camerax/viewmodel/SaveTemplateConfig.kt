/*
 * Terminal collector that posts each received template config to the LiveEventBus channel keyed
 * renderTemplateConfig, one post per emission.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

internal object SaveTemplateConfig : FlowCollector<Config?> {
    override suspend fun emit(value: Config?) {
        saveRenderTemplateConfig(value)
    }

    suspend fun saveRenderTemplateConfig(value: Config?) {
        // A null value is posted unchanged, not filtered out.
        LiveEventBus
            .get<Config>("renderTemplateConfig")
            .post(value)
    }
}
