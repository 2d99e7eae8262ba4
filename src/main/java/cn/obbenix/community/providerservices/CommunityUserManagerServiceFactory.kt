package cn.obbenix.community.providerservices

import app.community.cache.CommunityUserCache
import cn.obbenix.community_services.CommunityUserManagerService

/** The community's record of the signed-in user (registered in a/ServiceProvider__TheRouter__2107158150). */
object CommunityUserManagerServiceFactory {
    fun createCommunityUserManagerService(): CommunityUserManagerService = CommunityUserManagerServiceImpl()
}

internal class CommunityUserManagerServiceImpl : CommunityUserManagerService {
    override fun getUserId(): Long? = CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId

    override fun clear() {
        CommunityUserCache.getInstance().clear()
    }
}
