/*
 * Logs a failed server time fetch and emits nothing downstream.
 */
package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取服务器时间失败处理类
 *
 */
class ServerTimeErrorHandler {

    suspend fun handle(collector: FlowCollector<Long?>, e: Throwable) {
        e.printStackTrace()
    }

}
