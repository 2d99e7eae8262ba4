/*
 * Collects the invite response: each value ends loading and posts a toast with fixed text, and the
 * value itself is never read.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class InviteResultCollector<T>(private val intent: Syntax<MyRecruitState, MyRecruitEffect>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        intent.run {
            postSideEffect(MyRecruitEffect.FinishEffect())
            postSideEffect(MyRecruitEffect.ToastEffect("发送成功"))
        }
    }
}
