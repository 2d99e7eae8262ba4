/*
 * Receives each flow value as a nullable RecruitRequiredBean and, when it is non-null, posts its
 * fieldHasRequired data as a RequiredUpdated side effect.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.RecruitRequiredBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class RequiredCollector<T>(
    private val ctx: Syntax<PublishRecruitState, PublishEffect>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        updateRequired(value as RecruitRequiredBean?)
    }

    private suspend fun updateRequired(bean: RecruitRequiredBean?) {
        // A null value posts nothing, so no effect is sent for it.
        bean?.let {
            ctx.postSideEffect(PublishEffect.RequiredUpdated(it.fieldHasRequired))
        }
    }
}
