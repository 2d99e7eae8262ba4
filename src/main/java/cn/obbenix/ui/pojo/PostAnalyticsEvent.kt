package cn.obbenix.ui.pojo

/**
 * personId defaults to 0 while the other ids default to null; sourceType takes the SourceTypeBean
 * strings.
 */
data class PostAnalyticsEvent(
    val userId: Long? = null,
    val personId: Long = 0,
    val postId: Long? = null,
    val viewTime: Long? = null,
    val businessType: String? = null,
    /**
     * 有以下几种:
     *
     * - 自己的主页：selfHomepage
     * - 自己的点赞：selfLike
     * - 别人的主页：othersHomepage
     * - 别人的点赞：othersLike
     * - 话题：topic
     * - 推荐: recommend
     * - 详情：detail
     * - 详情视频播放: videoPage
     */
    val sourceType: String? = null,
    val viewCount: Int? = null,
    val viewCompleteCount: Int? = null,
    val createAt: String? = null,
)
