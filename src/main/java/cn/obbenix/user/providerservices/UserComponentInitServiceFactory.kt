package cn.obbenix.user.providerservices

import cn.obbenix.user_services.services.UserComponentInitService

object UserComponentInitServiceFactory {
    @JvmStatic
    fun create(): UserComponentInitService {
        return UserComponentInitServiceImpl()
    }
}
