/*
 * Handles success for generic submit flows: each emitted value, of any type, ends the loading
 * state and reports success.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 提交成功收集器
 * 
 * @param intent Orbit的SimpleSyntax，用于发送UI副作用
 */
internal class SubmitCollector(
    private val intent: Syntax<MyRecruitState, MyRecruitEffect>
) : FlowCollector<Any?> {
    /**
     * The value is ignored. FinishEffect is posted first, so loading is dismissed before success
     * is handled.
     */
    override suspend fun emit(value: Any?) {
        // 隐藏加载状态
        intent.postSideEffect(MyRecruitEffect.FinishEffect())
        
        // 发送成功结果到UI层
        intent.postSideEffect(MyRecruitEffect.SuccessEffect(true))
    }
}
