package cn.obbenix.resume.viewmodel

import cn.obbenix.resume.pojo.InviteDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2
import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent

internal class InviteDetailCollector(
    private val intent: d_2<InviteDetailState, ResumeEvent>
) : FlowCollector<InviteDetailBean> {
    /**
     * Each emitted bean replaces the previous one in state; nothing is merged.
     */
    override suspend fun emit(value: InviteDetailBean) {
        handleBean(value)
    }

    private suspend fun handleBean(bean: InviteDetailBean) {
        // The bean goes into state before HiddenLoading is sent, so loading ends only after state
        // holds it.
        intent.c { reduceWithBean(bean, this) }
        intent.b(ResumeEvent.HiddenLoading())
    }

    private companion object {
        // Copies the current state with the loaded invite detail as its first property
        fun reduceWithBean(
            bean: InviteDetailBean,
            scope: c_2<InviteDetailState>
        ) = scope.a().copy(bean)
    }
}
