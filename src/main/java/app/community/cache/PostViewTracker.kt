/*
 * Measures how long each post stays on the video page and reports the time to
 * PostAnalyticsManager. trackPostDisplay stamps the post with the current time and keeps it in a
 * synchronized list. trackPostExit should follow for the same post: it removes the post and
 * computes the elapsed milliseconds.
 */
package app.community.cache

import app.analytics2.PostAnalyticsManager
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.ui.pojo.BusinessTypeEnum
import cn.obbenix.ui.pojo.SourceTypeBean
import java.util.Collections

/**
 * 帖子视频浏览数管理
 * 1. 跟踪帖子浏览数：
 * 2. 统计有效浏览
 * 3. 统计异常浏览
 */
object PostViewTracker {
    private val trackedPosts = Collections.synchronizedList(mutableListOf<CommunityBean.Post>())

    fun trackPostDisplay(post: CommunityBean.Post?) {
        if (post == null) return

        post.displayTime = System.currentTimeMillis()
        trackedPosts.add(post)
    }

    fun trackPostExit(post: CommunityBean.Post?) {
        if (post == null) return

        val currentTime = System.currentTimeMillis()
        // A post that was never stamped counts from zero, so the elapsed time equals the current
        // epoch time and falls outside both windows below.
        val time = (currentTime - (post.displayTime?: 0L))

        trackedPosts.remove(post)

        if (time in 3000L until 3600000L) {
            // 帖子视频页停留大于3S退出 视为详情浏览事件
            PostAnalyticsManager.trackEvent(
                getPersonId(),
                post.postId?: 0,
                BusinessTypeEnum.DETAIL_BROWSE,
                SourceTypeBean.VIDEO_PAGE.sourceType
            )
        }
        // 有效/异常浏览
        if (time in 1L until 3600000L) {
            // Example: 5000 ms sends both events, 2000 ms sends only this one, and 0 ms or one
            // hour or more sends neither.
            PostAnalyticsManager.trackVideoPage(
                getPersonId(),
                post.postId?: 0,
                post.videoPlayCount + 1,
                post.videoPlayCount,
                time,
                SourceTypeBean.VIDEO_PAGE.sourceType
            )
        }
    }

    private fun getPersonId(): Long? = CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId
}
