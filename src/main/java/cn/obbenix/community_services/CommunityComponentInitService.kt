package cn.obbenix.community_services

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import org.koin.core.module.Module

/** The community part's Koin module, loaded at start, and its feed page (the main screen's community tab). */
@Keep
interface CommunityComponentInitService {
    val module: Module

    fun getCommunityHomeFragment(): Fragment
}
