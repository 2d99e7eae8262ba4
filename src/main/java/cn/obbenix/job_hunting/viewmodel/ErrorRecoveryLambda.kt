/*
 * Has the shape of a Flow.catch action: it receives the failure and emits nothing, so the flow
 * completes without further pairs.
 */
package cn.obbenix.job_hunting.viewmodel

import com.xwray.groupie.Group
import kotlinx.coroutines.flow.FlowCollector

class ErrorRecoveryLambda : suspend (
        FlowCollector<Pair<List<Group>, Boolean>>,
        Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Pair<List<Group>, Boolean>>,
        throwable: Throwable
    ) {
        // 忽略异常，不再发射数据
    }
}
