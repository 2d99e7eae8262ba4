/*
 * Receives recommended work types from a flow and stores them in the screen state through an Orbit
 * reduce.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.RecommendWorkType
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RecommendWorkTypeCollector(
    private val isLoading: Boolean,
    private val syntax: Syntax<PublishRecruitState, PublishEffect>
) : FlowCollector<List<RecommendWorkType>?> {
    override suspend fun emit(value: List<RecommendWorkType>?) {
        // Only when isLoading is set, this closes the ShowLoading that the fetcher posted.
        if (isLoading) {
            syntax.postSideEffect(PublishEffect.LoadingState())
        }
        // A null list is passed to withWorkTypes as it is.
        syntax.reduce { state.withWorkTypes(value) }
    }
}
