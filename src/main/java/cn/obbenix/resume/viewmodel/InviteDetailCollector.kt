/*
 * Applies each loaded invite detail from a flow to the screen through the Orbit intent it was
 * built with. For every emitted bean it first replaces the state with reduce, and then posts a
 * hide-loading event.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.resume.pojo.InviteDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent

internal class InviteDetailCollector(
    private val intent: Syntax<InviteDetailState, ResumeEvent>
) : FlowCollector<InviteDetailBean> {
    override suspend fun emit(value: InviteDetailBean) {
        handleBean(value)
    }

    private suspend fun handleBean(bean: InviteDetailBean) {
        intent.reduce { reduceWithBean(bean, this) }
        // This is posted only after the reduce, so the spinner goes away once the new detail is
        // already in state.
        intent.postSideEffect(ResumeEvent.HiddenLoading())
    }

    private companion object {
        // Copies the current state with the loaded invite detail as its first property
        fun reduceWithBean(
            bean: InviteDetailBean,
            scope: IntentContext<InviteDetailState>
        ) = scope.state.copy(bean)
    }
}
