package state

import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.pojo.UserHelpConfig

/** The "mine" page's state (UserV3ViewModel): the signed-in user and the help centre entry. */
data class UserState(
    val currentUser: User?,
    val userHelpConfig: UserHelpConfig? = null,
)
