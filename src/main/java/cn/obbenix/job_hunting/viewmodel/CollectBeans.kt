/*
 * Sets or clears the collect flag on the current job detail and hands the result to BeanCollector,
 * which reduces it into state.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.JobDetailsIntent
import intent.JobDetailsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 收藏操作，发送 collect = true 表示收藏，反之 collect = false 表示取消收藏
 */
class CollectBeans(private val collect: Boolean) :
    suspend (Syntax<JobDetailsState, JobDetailsIntent>) -> Unit {

    override suspend fun invoke(intent: Syntax<JobDetailsState, JobDetailsIntent>) {
        // The flow body runs on Dispatchers.Default, and collection happens in the caller's
        // context.
        flow {
            // If the state has no detail, null is emitted and BeanCollector stores a null bean.
            emit(
                intent.state.detail?.copy()?.also {
                    // The flag is set on the result of copy(), not on the object read from
                    // state.detail.
                    it.isCollect = collect
                }
            )
        }.flowOn(Dispatchers.Default).collect(BeanCollector(intent))
    }
}
