package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RecruitDetailCollector(
    private val syntax: Syntax<PublishRecruitState, PublishEffect>
): FlowCollector<RecruitDetailBean?> {
    override suspend fun emit(value: RecruitDetailBean?) {
        // LoadingState is posted before RecruitDetailLoaded, matching the error handler; the detail
        // is posted even when null, so the screen also learns of an empty result.
        syntax.postSideEffect(PublishEffect.LoadingState())
        syntax.postSideEffect(PublishEffect.RecruitDetailLoaded(value))
    }

}
