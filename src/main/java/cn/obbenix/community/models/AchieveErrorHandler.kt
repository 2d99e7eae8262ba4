/*
 * Swallows achievement fetch failures: the handler posts nothing and emits nothing, so users see
 * no error.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.AchieveBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 成就事件错误异常处理类
 */
class AchieveErrorHandler {

    suspend fun FlowCollector<AchieveBean>.handle(e: Throwable) {
        // 成就事件获取错误 不展示给用户
    }
}
