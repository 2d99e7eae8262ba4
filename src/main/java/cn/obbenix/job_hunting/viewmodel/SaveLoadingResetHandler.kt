package cn.obbenix.job_hunting.viewmodel

import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SaveLoadingResetHandler(
    private val intent: SimpleSyntax<PublishRecruitState, PublishEffect>,
) {
    /**
     * Posts an argument-less SaveResult for every throwable type, with no toast and no rethrow.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        intent.postSideEffect(PublishEffect.SaveResult())
    }
}
