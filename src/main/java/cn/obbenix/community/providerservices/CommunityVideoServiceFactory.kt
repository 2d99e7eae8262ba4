package cn.obbenix.community.providerservices

import android.content.Context
import cn.obbenix.community.videoengine.VideoEngine
import cn.obbenix.community_services.CommunityVideoService

/** The community's video playback engine (registered in a/ServiceProvider__TheRouter__2107158150). */
object CommunityVideoServiceFactory {
    fun createCommunityVideoService(): CommunityVideoService = CommunityVideoServiceImpl()
}

internal class CommunityVideoServiceImpl : CommunityVideoService {
    override fun initEngine(context: Context) {
        VideoEngine.init(context)
    }
}
