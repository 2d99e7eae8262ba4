/*
 * Handles failure for phone upsert flows inside a flow catch: any throwable ends loading and
 * reports an unsuccessful result, with no toast.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.PlatformUpsertBean
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 手机信息更新错误处理器
 * 
 * @param intent Orbit的SimpleSyntax，用于发送UI副作用
 */
internal class UpsertErrorHandler(
    private val intent: Syntax<MyRecruitState, MyRecruitEffect>
) : suspend (FlowCollector<PlatformUpsertBean>, Throwable) -> Unit {
    /**
     * The exception and the collector are both ignored, so nothing else is emitted downstream.
     */
    override suspend fun invoke(collector: FlowCollector<PlatformUpsertBean>, e: Throwable) {
        // 错误时隐藏加载状态，显示失败结果
        intent.postSideEffect(MyRecruitEffect.FinishEffect())
        intent.postSideEffect(MyRecruitEffect.UpsertResultEffect(false))
    }
}
