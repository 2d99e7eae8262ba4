package cn.obbenix.community.providerservices

import androidx.fragment.app.Fragment
import cn.obbenix.community.ui.PostHomePagerFragment
import cn.obbenix.community_services.CommunityComponentInitService
import community.di.communityModule
import org.koin.core.module.Module

/** The community's Koin module (registered in a/ServiceProvider__TheRouter__2107158150). */
object CommunityComponentInitServiceFactory {
    fun createCommunityComponentInitService(): CommunityComponentInitService = CommunityComponentInitServiceImpl()
}

internal class CommunityComponentInitServiceImpl : CommunityComponentInitService {
    override val module: Module = communityModule()

    override fun getCommunityHomeFragment(): Fragment = PostHomePagerFragment()
}
