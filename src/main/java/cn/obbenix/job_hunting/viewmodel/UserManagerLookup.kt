/*
 * Looks up the user manager service from the RouteNavigator singleton on each call, with no
 * caching, and may return null.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService

/**
 * 获取用户管理器
 */
object UserManagerLookup : () -> UserManagerService? {

    override fun invoke(): UserManagerService? =
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
}
