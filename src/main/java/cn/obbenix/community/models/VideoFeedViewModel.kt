package cn.obbenix.community.models

import cn.obbenix.base.BaseViewModel
import cn.obbenix.community.contract.PostsContract.State
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.repositories.CommunityRepository
import cn.obbenix.services.flowex.httpResponseFlow
import community.state.ListEvent
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 视频列表: the video posts that follow post [id]; [source], [cursor] and [extra] go to the backend with the request.
 */
class VideoFeedViewModel(
    val id: Long,
    val position: Int?,
    val source: String?,
    val cursor: Long?,
    val extra: Map<*, *>?,
) : BaseViewModel(), ContainerHost<State, ListEvent> {

    override val container = container<State, ListEvent>(State())
    val repository = CommunityRepository()
    val pageSize = 20
    private var searchAfter: String? = cursor?.toString()

    fun loadVideos(isRefresh: Boolean) = intent {
        if (isRefresh) searchAfter = cursor?.toString()
        val params = mutableMapOf<String, Any>("postId" to id, "mediaType" to "video", "pageSize" to pageSize)
        source?.let { params["source"] = it }
        searchAfter?.let { params["searchAfter"] = it }
        extra?.forEach { (k, v) -> if (k != null && v != null) params[k.toString()] = v }
        httpResponseFlow { repository.getCommunityByParams(params) }
            .catch { e -> postSideEffect(ListEvent.Toast(e.message ?: "")) }
            .collect { bean ->
                searchAfter = bean?.searchAfter
                val remote = bean?.postUserItemList.orEmpty().filter { post -> post.extendContent?.any { it.mediaType == "video" } == true }
                val posts = if (isRefresh) remote else state.posts + remote
                reduce { state.copy(posts = posts, isRefresh = isRefresh) }
                loadState(isRefresh, posts, remote, pageSize)
            }
    }

    fun startVideoList(currentPost: CommunityBean.Post) = intent { with(VideoPostsLoader(currentPost)) { invoke() } }
}
