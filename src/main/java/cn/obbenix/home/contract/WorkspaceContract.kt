package cn.obbenix.home.contract

import cn.obbenix.home.pojo.AppWorkspace

/**
 * The identity / workspace switch page (SwitchRoleActivity): what its view model tells it.
 */
class WorkspaceContract {

    class State

    sealed class Effect {
        class ShowLoading : Effect()
        class HideLoading : Effect()
        data class ShowToast(val message: String) : Effect()

        /** The user's roles as a JSON list of RoleInfo; null or empty when the user has none. */
        data class RoleJson(val json: String?) : Effect()

        /** The workspaces (projects) of the role shown. */
        data class Workspaces(val workspaces: List<AppWorkspace>?) : Effect()

        /** The role was switched to; the page closes when needFinish. */
        data class Finish(val needFinish: Boolean) : Effect()

        /** The workspace was switched to. */
        data class Switched(val workspace: AppWorkspace) : Effect()
    }
}
