package state

import cn.obbenix.user_services.pojo.UserHelpConfig

/** One-off events of UserV3ViewModel. */
sealed class UserSideEffect {
    data class ShowToast(val message: String) : UserSideEffect()
    data class UpdateUserHelpConfig(val userHelpConfig: UserHelpConfig?) : UserSideEffect()
}
