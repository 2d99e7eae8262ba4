/*
 * Completion handler for the enterprise tree load: it clears the view model's refreshing flag,
 * hides the status only for searches, and then posts the Initial side effect.
 */
package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import cn.obbenix.home.pojo.EnterpriseNode
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class EnterpriseTreeCompletion(
    private val model: WorkspaceViewModel,
    private val isSearch: Boolean,
    private val intent: Syntax<WorkspaceListState, WorkspaceState>
) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<EnterpriseNode>, Int>>,
        e: Throwable
    ) {
        // Reset even for searches, where EnterpriseTreeRequest never set the flag to true.
        model.isEntTreeRefreshing.set(false)
        if (isSearch) {
            intent.postSideEffect(WorkspaceState.HiddenStatus())
        }
        intent.postSideEffect(WorkspaceState.Initial)
    }
}
