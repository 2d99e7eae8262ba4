/*
 * Forwards each upsert result, null included, as an UpsertResult side effect and then posts
 * LoadingState.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.PlatformUpsertBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class UpsertResultCollector(
    private val intent: Syntax<PublishRecruitState, PublishEffect>
) : FlowCollector<PlatformUpsertBean?> {


    private suspend fun reduceUpsertResult(t: PlatformUpsertBean?) {
        intent.postSideEffect(PublishEffect.UpsertResult(t))
        // Goes second, so observers see the result before LoadingState, which the error path also
        // posts after a failure.
        intent.postSideEffect(PublishEffect.LoadingState())
    }

    override suspend fun emit(value: PlatformUpsertBean?) {
        reduceUpsertResult(value)
    }
}
