package cn.obbenix.app.login.contract

import cn.obbenix.app.login.pojo.IdentityInfo

/** The role choice (ChooseRoleV2Activity): the user's identities and what picking one leads to. */
object SelectRoleContract {

    /** [identityList]: the teams and enterprises the user can act for. */
    data class State(val identityList: List<IdentityInfo> = emptyList())

    sealed class Effect {
        /** The team leader still has to fill in the team's information. */
        data class LeaderInputEffect(val type: Int) : Effect()

        /** The role is switched; [needReLoginNim]: sign in to the IM again, [needFinish]: close the screen. */
        data class LoadedEffect(val needReLoginNim: Boolean, val needFinish: Boolean) : Effect()

        /** The user creates a new identity. */
        object CreateIdentityEffect : Effect()

        /** A switch has started. */
        object ExitEffect : Effect()

        data class ToastEffect(val message: String?) : Effect()

        /** The switch is over, whatever its outcome. */
        object SelectRoleFinishEffect : Effect()
    }
}
