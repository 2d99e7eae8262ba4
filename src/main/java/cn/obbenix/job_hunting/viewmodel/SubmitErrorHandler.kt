/*
 * Handles failure for generic submit flows and serves as the body of a flow catch. It ends the
 * loading state and shows a toast only for ErrorResponse.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
/**
 * 提交错误处理器
 * 
 * @param intent Orbit的SimpleSyntax，用于发送UI副作用
 */
internal class SubmitErrorHandler(
    private val intent: Syntax<MyRecruitState, MyRecruitEffect>
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * The collector is unused, so nothing is emitted and no success effect follows.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // 错误时隐藏加载状态
        intent.postSideEffect(MyRecruitEffect.FinishEffect())
        
        // 处理错误响应
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }
}
