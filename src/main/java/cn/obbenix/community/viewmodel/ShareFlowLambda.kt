/*
 * Orbit intent body that builds a share payload for a post off the main thread and passes it to
 * the user share service. The completion callback reloads the post at its list position.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import community.state.CommentEvent
import community.state.CommentsState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 分享流 Lambda：封装帖子分享的流式处理。
 */
class ShareFlowLambda(
    private val post: CommunityBean.Post,
    private val model: PostOperateViewModel,
    private val position: Int?
) : suspend (Syntax<CommentsState, CommentEvent>) -> Unit {
    override suspend operator fun invoke(context: Syntax<CommentsState, CommentEvent>) {
        val share = post
        val pos = position

        // The map is built on the dispatcher from Dispatchers.Default, while collect runs in the caller's
        // context.
        flow {
            // Content longer than six characters becomes the title, so five-character content
            // falls back to the fixed invitation text.
            val title = if (share.content.orEmpty().length > 6) share.content.orEmpty() else "我发现了一条有趣的内容，快来看看吧！"

            var audio: CommunityBean.ExtendContent? = null
            var video: CommunityBean.ExtendContent? = null
            val imageList = ArrayList<CommunityBean.ExtendContent>()
            var from = "audio"
            var thumbPath: String? = ""
            // If several items have the same media type, the last audio or video item wins, while
            // all images are kept.
            share.extendContent?.forEach {
                when (it.mediaType) {
                    "audio" -> audio = it
                    "video" -> video = it
                    "image" -> imageList.add(it)
                }
            }
            // Images come first and use the first image URL as thumbnail; otherwise video supplies
            // its thumbnail. With neither, from stays "audio" if there is audio, else it becomes
            // "txt", and thumbPath stays empty.
            if (imageList.size > 0) {
                from = ""
                thumbPath = imageList.firstOrNull()?.fileUrl
            } else if (video != null) {
                from = ""
                thumbPath = video?.thumbnailUrl
            } else if (audio == null) {
                from = "txt"
            }
            emit(
                mapOf(
                    "type" to 0,
                    "webpageUrl" to "${model.webBaseUrl}/#/friendCircle?postId=${share.postId}",
                    "title" to title,
                    "desc" to "一个有故事的工人朋友圈！",
                    "thumbPath" to thumbPath.orEmpty(),
                    "from" to from
                )
            )
        }
            .flowOn(Dispatchers.Default)
            .collect {
                // Nothing is shared when userSharService is null; the callback passed in reloads
                // the original post at its original position.
                model.userSharService?.toShar(model.context, it, { model.reloadPost(share, pos) }, true, share.postId)
            }
    }
}
