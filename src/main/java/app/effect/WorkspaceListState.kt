/*
 * Holds an optional workspace list, where null stays distinct from an empty list.
 */
package app.effect

import cn.obbenix.home.pojo.AppWorkspace

data class WorkspaceListState(
    val workspaces: List<AppWorkspace>? = null
)
