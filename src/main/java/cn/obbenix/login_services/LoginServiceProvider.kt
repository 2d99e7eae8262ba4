package cn.obbenix.login_services

import android.content.Context
import cn.obbenix.app.login.pojo.Account

/**
 * Login service that other modules reach through RouteNavigator.getService: account, default role
 * and organisation switches, and the login page. Implemented by LoginServiceProviderImpl.
 */
interface LoginServiceProvider {

    /** Switches to the organisation / project / workspace; 1 on success, -1 when refused. */
    suspend fun switchOrg(
        nodeId: Long? = null,
        ouId: Long? = null,
        workspaceId: Long? = null,
        isH5: Boolean = false
    ): Int

    /** Switches only when the target differs from the current one; 1 when nothing was switched. */
    suspend fun checkSwitchOrg(
        switchOu: Long?,
        switchWorkspaceId: Long?,
        isH5: Boolean = false,
        switchCallback: (suspend () -> Unit)? = null
    ): Int

    suspend fun isBindBankCard(): Boolean

    suspend fun getDefaultRole(isH5: Boolean = false, isCheckRole: Boolean = false, isFirstLaunch: Boolean = false): Int

    fun startLoginActivity(context: Context, isRemove: Boolean = false)

    fun resetJumpChooseIdentity()

    fun isJumpChooseIdentity(): Boolean

    fun setJumpChooseIdentity(jumpChooseIdentity: Boolean)

    fun handleRemoveEnt(isRefresh: Boolean = false)

    suspend fun loginByQr(qrCode: String): Boolean

    suspend fun getAccount(): Account
}
