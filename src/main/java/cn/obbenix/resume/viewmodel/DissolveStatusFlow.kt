/*
 * Wraps a String flow so that collecting it runs origin through DissolveStatusCollector, which
 * replaces each origin value with the computed dissolve message before it reaches the caller's
 * collector.
 */
package cn.obbenix.resume.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState

/**
 * Maps every value of [origin] to the dissolve result message.
 */
class DissolveStatusFlow(
    private val origin: Flow<String>,
    private val context: Syntax<TeamResumeState, DissolveState>,
    private val isManager: Boolean
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call collects origin again, with a new wrapping collector.
        origin.collect(
            DissolveStatusCollector(
                collector,
                context,
                isManager
            )
        )
    }
}
