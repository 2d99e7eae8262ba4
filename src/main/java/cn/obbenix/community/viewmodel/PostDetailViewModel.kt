package cn.obbenix.community.viewmodel

import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import app.util3.H5UrlProvider
import cn.obbenix.base.BaseViewModel
import cn.obbenix.community.contract.PostDetailContract
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST_EMPTY
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST_HEADER
import cn.obbenix.community.pojo.COMMUNITY_INFO_HEADER
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.repositories.CommunityRepository
import cn.obbenix.community.videoengine.VideoSource
import cn.obbenix.services.flowex.httpResponseFlow
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 帖子详情: post [postId] (item type 0), its comment header (1), its comments (2) or the empty view (3), paged.
 */
class PostDetailViewModel(
    val fragmentManager: FragmentManager,
    val postId: Long,
    val toComment: Boolean,
) : BaseViewModel(), ContainerHost<PageListState, CommunityEvent> {

    override val container = container<PageListState, CommunityEvent>(PageListState())
    val repository = CommunityRepository()
    val pageCounter = ObservableInt(1)
    val pageSize = 20
    var latitude: Double? = null
    var longitude: Double? = null
    val mutex = Mutex()
    val shareBaseUrl: String get() = H5UrlProvider.getActivityH5BaseUrl()

    fun load(isShowLoading: Boolean, isRefresh: Boolean) = intent {
        if (isShowLoading) postSideEffect(CommunityEvent.ShowLoading)
        var post = state.pageList.firstOrNull { it.itemType == COMMUNITY_INFO_HEADER }?.data as? CommunityBean.Post
        if (isRefresh) {
            pageCounter.set(1)
            post = null
            repository.getPost(postId, latitude, longitude)
                .catch { e -> postSideEffect(CommunityEvent.Toast(e.message ?: "")) }
                .collect { post = it }
            if (post == null) {
                postSideEffect(CommunityEvent.HiddenLoading)
                return@intent
            }
        } else {
            pageCounter.set(pageCounter.get() + 1)
        }
        repository.getComments(postId, pageCounter.get(), pageSize)
            .catch { e ->
                if (!isRefresh) pageCounter.set(pageCounter.get() - 1)
                postSideEffect(CommunityEvent.Toast(e.message ?: ""))
            }
            .collect { wrapper ->
                val comments = wrapper.list.orEmpty().map { PageData(COMMUNITY_COMMENT_LIST, it) }
                val list = if (isRefresh) mutableListOf(PageData(COMMUNITY_INFO_HEADER, post)) else state.pageList.filter { it.itemType != COMMUNITY_COMMENT_LIST_EMPTY }.toMutableList()
                if (isRefresh) list.add(PageData(COMMUNITY_COMMENT_LIST_HEADER, PostDetailContract.CommunityCommentHeader(wrapper.totalCount.toLong())))
                list.addAll(comments)
                if (list.none { it.itemType == COMMUNITY_COMMENT_LIST }) list.add(PageData(COMMUNITY_COMMENT_LIST_EMPTY))
                reduce { PageListState(list) }
                postSideEffect(CommunityEvent.ChangeRecyclerState(if (comments.size < pageSize) 2 else 3))
            }
        if (isShowLoading) postSideEffect(CommunityEvent.HiddenLoading)
    }

    internal fun post() = container.stateFlow.value.pageList.firstOrNull { it.itemType == COMMUNITY_INFO_HEADER }?.data as? CommunityBean.Post

    // a tap on the post's video asks for the video list
    fun onVideoClick() = intent { postSideEffect(CommunityEvent.StartVideoList(post())) }

    // the post's mute switch: the post and its video source follow it
    fun switchMute(isMute: Boolean, source: VideoSource?) = intent {
        post()?.isMute = isMute
        source?.playConfig?.setMute(isMute)
    }
}
