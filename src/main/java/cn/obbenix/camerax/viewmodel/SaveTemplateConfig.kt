package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

internal object SaveTemplateConfig : FlowCollector<Config?> {
    override suspend fun emit(value: Config?) {
        saveRenderTemplateConfig(value)
    }

    suspend fun saveRenderTemplateConfig(value: Config?) {
        // A null value is passed to a_2 unchanged, not filtered out.
        a_2
            .a<Config>("renderTemplateConfig")
            .d(value)
    }
}
