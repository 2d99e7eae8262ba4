/*
 * Sealed render states. Its only case, RenderUser, carries a User.
 */
package app.camera.state

import cn.obbenix.user_services.pojo.User

sealed class RenderState {
    data class RenderUser(val user: User) : RenderState()
}
