/*
 * Returns a new UserResServiceImpl for each create call, without caching.
 */
package cn.obbenix.user.providerservices

import cn.obbenix.user_services.services.UserResService

object UserResServiceFactory {
    @JvmStatic
    fun create(): UserResService {
        return UserResServiceImpl()
    }
}
