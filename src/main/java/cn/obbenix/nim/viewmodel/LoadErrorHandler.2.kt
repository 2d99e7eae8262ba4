/*
 * Load-error handler written as a suspend function type so it can be passed where such a lambda is
 * expected; it emits nothing and swallows the error.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.LinkedList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载会话列表出错时的处理器。
 */
class LoadErrorHandler : suspend (FlowCollector<LinkedList<RecentContact>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<LinkedList<RecentContact>>,
        e: Throwable
    ) {
        // 忽略异常
    }
}
