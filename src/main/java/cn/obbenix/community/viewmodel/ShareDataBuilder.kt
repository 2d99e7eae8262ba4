/*
 * Builds the share payload for the post shown in the page header and emits it paired with that
 * header's data. The post's text and media decide the title, thumbnail and source tag. When the
 * header is missing or is not a post, an empty map is emitted, so ShareCollector skips the share.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.COMMUNITY_INFO_HEADER
import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** 分享数据构建协程 */
class ShareDataBuilder(
    private val intent: Syntax<PageListState, CommunityEvent>,
    private val model: PostDetailViewModel
) {
    suspend fun FlowCollector<Pair<Map<String, Any?>, Any?>>.invoke() {
        val shareMap: MutableMap<String, Any?> = LinkedHashMap()
        // Only the first item with the header type is used, and its data may be null.
        val firstPost = intent.state.pageList.firstOrNull {
            it.itemType == COMMUNITY_INFO_HEADER
        }?.data
        if (firstPost is CommunityBean.Post) {
            val post = firstPost
            // 正文超过 6 个字时作为分享标题，否则使用默认文字
            var shareContent = "我发现了一条有趣的内容，快来看看吧！"
            // Content of exactly six characters still uses the default title.
            if (post.content != null && post.content!!.length > 6) {
                shareContent = post.content!!
            }
            var from = "audio"
            var imgUrl: String? = ""
            var audioRef: CommunityBean.ExtendContent? = null
            var videoRef: CommunityBean.ExtendContent? = null
            val imageList: MutableList<CommunityBean.ExtendContent> = ArrayList()
            if (post.extendContent != null) {
                // Images keep their order, while a later audio or video item replaces an earlier
                // one.
                for (content in post.extendContent!!) {
                    when (content.mediaType) {
                        "audio" -> audioRef = content
                        "image" -> imageList.add(content)
                        "video" -> videoRef = content
                        else -> {}
                    }
                }
            }
            // The first image comes first, then the video thumbnail. For example, a video-only
            // post gives from "" with its thumbnail, an audio-only post keeps "audio" with an
            // empty thumbPath, and a post with no media gets "txt".
            if (imageList.isNotEmpty()) {
                from = ""
                imgUrl = imageList[0].fileUrl
            } else if (videoRef == null) {
                if (audioRef == null) {
                    from = "txt"
                }
            } else {
                from = ""
                imgUrl = videoRef.thumbnailUrl
            }
            shareMap["type"] = 0
            shareMap["webpageUrl"] =
                model.shareBaseUrl + "/#/friendCircle?postId=" + post.postId
            shareMap["title"] = shareContent
            shareMap["desc"] = "一个有故事的工人朋友圈！"
            shareMap["thumbPath"] = imgUrl
            shareMap["from"] = from
            emit(Pair(shareMap, firstPost))
        } else {
            emit(Pair(shareMap, firstPost))
        }
    }
}
