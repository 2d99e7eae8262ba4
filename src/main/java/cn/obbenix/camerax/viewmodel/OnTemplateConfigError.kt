/*
 * Swallows a template-config loading error; nothing, not even null, is emitted.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Config?>.onTemplateConfigError(cause: Throwable) {
    // 忽略异常
}
