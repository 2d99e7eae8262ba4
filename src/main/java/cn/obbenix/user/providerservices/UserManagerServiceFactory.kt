/*
 * Returns a new UserManagerServiceImpl on every create call, with no caching.
 */
package cn.obbenix.user.providerservices

import cn.obbenix.user_services.services.UserManagerService

object UserManagerServiceFactory {
    @JvmStatic
    fun create(): UserManagerService {
        return UserManagerServiceImpl()
    }
}
