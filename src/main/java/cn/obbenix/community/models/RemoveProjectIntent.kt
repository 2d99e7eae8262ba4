package cn.obbenix.community.models

import cn.obbenix.community.pojo.WorkspaceBean
import community.state.CommunityEvent2
import community.state.PublishCommunityState
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

suspend fun d_2<PublishCommunityState, CommunityEvent2>.RemoveProjectIntent(
    project: WorkspaceBean?,
) {
    if (project == null) return

    // Removes the first equal item from a copy; a null list stays null in state.
    val list = a().workspaceBean?.toMutableList()

    list?.remove(project)

    c { withoutProject(list, this) }
}

fun withoutProject(
    list: MutableList<WorkspaceBean>?,
    reduceScope: c_2<PublishCommunityState>
): PublishCommunityState = reduceScope.a().copy(workspaceBean = list)
