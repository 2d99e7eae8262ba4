/*
 * Sits between the dissolve request flow and the message collector, discarding each value the
 * request emits and sending a text message downstream instead.
 */
package cn.obbenix.resume.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState

/**
 * Ignores the emitted value and forwards a message naming the team leader when known.
 */
class DissolveStatusCollector<T>(
    private val collector: FlowCollector<String>,
    private val context: Syntax<TeamResumeState, DissolveState>,
    private val isManager: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The state is read at each emit, and a missing team info, leader or real name all give an
        // empty name.
        val name = context.state.teamInfo?.teamLeader?.realName.orEmpty()
        // The leader-name message is used only when the name is non-empty and isManager is true.
        val msg = if (name.isNotEmpty() && isManager) {
            "【${name}】的班组已解散"
        } else {
            "班组解散申请已提交"
        }
        collector.emit(msg)
    }
}
