package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class RecruitDetailCollector(
    private val syntax: SimpleSyntax<PublishRecruitState, PublishEffect>
): FlowCollector<RecruitDetailBean?> {
    override suspend fun emit(value: RecruitDetailBean?) {
        // The detail is posted even when null, so the screen also learns of an empty result.
        syntax.postSideEffect(PublishEffect.RecruitDetailLoaded(value))
    }

}
