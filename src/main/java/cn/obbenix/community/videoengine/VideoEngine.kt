package cn.obbenix.community.videoengine

import android.content.Context

/**
 * The feed's video player, one per page; a page change stops what plays. The vendor's video SDK
 * isn't served, so this stand-in renders nothing and keeps only the app context it was started with.
 */
class VideoEngine {

    fun onPageSelected() {
        stop()
    }

    fun stop() {
    }

    companion object {
        @Volatile
        var appContext: Context? = null
            private set

        /** Started once after launch (CommunityVideoService). */
        fun init(context: Context) {
            appContext = context.applicationContext
        }
    }
}
