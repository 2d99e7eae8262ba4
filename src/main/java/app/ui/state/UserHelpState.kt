/*
 * Sealed UI state whose only case wraps a nullable UserHelpConfig.
 */
package app.ui.state

import cn.obbenix.user_services.pojo.UserHelpConfig

 sealed  class  UserHelpState {
    data class MineUserHelpConfig(val userHelpConfig: UserHelpConfig?) : UserHelpState()
 }
