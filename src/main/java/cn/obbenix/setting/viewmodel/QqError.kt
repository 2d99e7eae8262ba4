/*
 * Gives QqTest's catch stage a handler that receives the collector and exception and has an empty
 * body.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// QQ测试错误处理类，异常被忽略
internal class QqError {
    suspend fun handle(collector: FlowCollector<Boolean>, e: Throwable) {
    }
}
