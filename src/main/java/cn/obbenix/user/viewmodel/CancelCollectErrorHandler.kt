/*
 * Turns any flow error into one fixed Toast side effect, posted through the held Orbit intent.
 */
package cn.obbenix.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import records.MineRecordsSideEffect
import records.MineRecordsState

/**
 * 错误处理
 */
class CancelCollectErrorHandler(
    private val intent: Syntax<MineRecordsState, MineRecordsSideEffect>,
) {
    /**
     * The signature fits Flow.catch; the throwable is ignored.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        //通过SideEffect发送消息事件
        intent.postSideEffect(MineRecordsSideEffect.Toast("取消收藏失败"))
    }
}
