/*
 * Receives each flow value, casts it to a nullable RecruitDetailBean and posts two side effects
 * through the shared Orbit context, in order: a loading-state effect, then the detail update, even
 * when the value is null.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class DetailCollector<T>(
    private val ctx: Syntax<PublishRecruitState, PublishEffect>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        updateDetail(value as RecruitDetailBean?)
    }

    private suspend fun updateDetail(bean: RecruitDetailBean?) {
        ctx.postSideEffect(PublishEffect.LoadingState())
        ctx.postSideEffect(PublishEffect.DetailUpdated(bean))
    }
}
