/*
 * Receives flow values and republishes each Boolean as a LoadingFlagChanged side effect through
 * the Orbit intent it was built with.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadingFlagCollector(
    private val intent: Syntax<PublishRecruitState, PublishEffect>,
) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        // Only Boolean values are forwarded; anything else is ignored
        val flag = it as? Boolean ?: return
        intent.postSideEffect(PublishEffect.LoadingFlagChanged(flag))
    }
}
