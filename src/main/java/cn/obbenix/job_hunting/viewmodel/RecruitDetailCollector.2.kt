package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class RecruitDetailCollector(
    private val intent: SimpleSyntax<PublishRecruitState, PublishEffect>,
) : FlowCollector<RecruitDetailBean?> {
    override suspend fun emit(it: RecruitDetailBean?) {
        // LoadingState is posted before RecruitDetailLoaded, matching the error handler, and a
        // null detail is still forwarded as-is.
        intent.postSideEffect(PublishEffect.LoadingState())
        intent.postSideEffect(PublishEffect.RecruitDetailLoaded(it))
    }
}
