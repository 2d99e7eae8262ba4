/*
 * Supplies UserSharService, with each create call returning a new ShareImageProvider.
 */
package cn.obbenix.user.providerservices

import cn.obbenix.user_services.services.UserSharService

/**
 * 分享服务提供者
 */
object ShareServiceProvider {

    @JvmStatic
    fun create(): UserSharService {
        return ShareImageProvider()
    }

}
