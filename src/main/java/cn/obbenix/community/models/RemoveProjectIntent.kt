/*
 * Removes one workspace from the state's workspace list by editing a fresh copy and then storing
 * that copy through an Orbit reduce.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.WorkspaceBean
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<PublishCommunityState, PublishCommunityEvent>.RemoveProjectIntent(
    project: WorkspaceBean?,
) {
    if (project == null) return

    val list = state.workspaceBean?.toMutableList()

    // remove drops only the first element equal to project, and nothing if none matches; a null
    // list in state stays null.
    list?.remove(project)

    reduce { withoutProject(list, this) }
}

/**
 * Returns the current state with workspaceBean replaced by the given list.
 */
fun withoutProject(
    list: MutableList<WorkspaceBean>?,
    reduceScope: IntentContext<PublishCommunityState>
): PublishCommunityState = reduceScope.state.copy(workspaceBean = list)
