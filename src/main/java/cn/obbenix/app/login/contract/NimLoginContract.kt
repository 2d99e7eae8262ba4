package cn.obbenix.app.login.contract

/** The IM session around a role change (NimLoginViewModel). */
object NimLoginContract {

    sealed class Effect {
        /** The IM is being signed out. */
        object ExitNimEffect : Effect()

        /** The IM is signed out. */
        object NimFinishEffect : Effect()
    }
}
