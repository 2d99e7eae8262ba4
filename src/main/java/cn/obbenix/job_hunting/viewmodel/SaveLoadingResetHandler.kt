/*
 * Whatever the throwable, a failed save flow posts a SaveResult side effect built from its default
 * arguments; the error itself is neither shown nor rethrown.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SaveLoadingResetHandler(
    private val intent: Syntax<PublishRecruitState, PublishEffect>,
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        intent.postSideEffect(PublishEffect.SaveResult())
    }
}
