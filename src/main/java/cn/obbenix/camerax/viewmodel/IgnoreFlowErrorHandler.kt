/*
 * Error handler that ignores any throwable and emits nothing to the collector.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import kotlinx.coroutines.flow.FlowCollector

class IgnoreFlowErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Config?>, e: Throwable) {
        // 忽略水印配置加载异常，不影响使用
    }
}
