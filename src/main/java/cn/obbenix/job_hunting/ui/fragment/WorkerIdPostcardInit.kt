/*
 * Adds the current account's workerId and a fromIndex flag to a navigation.
 */
package cn.obbenix.job_hunting.ui.fragment

import cn.obbenix.user_services.services.UserManagerService
import com.therouter.router.Navigator

/**
 * 设置路由参数 workerId（当前账号身份 id，缺省为 0）与 fromIndex
 */
internal class WorkerIdPostcardInit(private val fragment: LookingJobFragment) : (Navigator) -> Unit {
    override fun invoke(postcard: Navigator) {
        val userManagerService: UserManagerService? = fragment.userManagerService
        // A null service, account or identityId all collapse to 0L, so the workerId extra is
        // always set.
        val workerId = userManagerService?.account?.identityId ?: 0L
        postcard.withLong("workerId", workerId)
        postcard.withBoolean("fromIndex", true)
    }
}
