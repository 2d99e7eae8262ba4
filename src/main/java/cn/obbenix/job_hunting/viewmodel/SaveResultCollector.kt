/*
 * Turns each emitted save outcome into a SaveResult side effect on the given orbit intent.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SaveResultCollector(
    private val intent: Syntax<PublishRecruitState, PublishEffect>
)
    : FlowCollector<Boolean?> {


    private suspend fun reduceSaveResult(saveResult: Boolean) {
        intent.postSideEffect(PublishEffect.SaveResult(saveResult))
    }

    override suspend fun emit(value: Boolean?) {
        // A null emission counts as a failed save, so the effect always carries a definite true or
        // false.
        reduceSaveResult(value ?: false)
    }
}
