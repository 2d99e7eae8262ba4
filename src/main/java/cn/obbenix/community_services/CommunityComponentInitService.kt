package cn.obbenix.community_services

import androidx.annotation.Keep
import org.koin.core.module.Module

/** The community part's Koin module, loaded at start. */
@Keep
interface CommunityComponentInitService {
    val module: Module
}
