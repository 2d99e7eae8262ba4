/*
 * Returns a new UserRepositoryServiceImpl on every create call; nothing is cached.
 */
package cn.obbenix.user.providerservices

import cn.obbenix.user_services.services.UserRepositoryService

object UserRepositoryServiceFactory {
    @JvmStatic
    fun create(): UserRepositoryService {
        return UserRepositoryServiceImpl()
    }
}
