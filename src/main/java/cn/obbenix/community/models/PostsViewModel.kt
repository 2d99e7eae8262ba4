/*
 * Keeps one channel's post list in an Orbit container and answers UI actions by changing that list
 * and posting ListEvent side effects for the view. Each public method of PostsViewModel opens an
 * intent and hands off to a top-level Syntax extension, which reads state, reduces or edits posts,
 * and posts events. loadPosts fetches a page with the stored searchAfter cursor, merges it into
 * state and lets loadState choose the recycler event. The cursor is shared between calls and
 * guarded by mutex.
 */
package cn.obbenix.community.models

import cn.obbenix.community.contract.PostsContract.State
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.videoengine.VideoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax
import community.state.ListEvent
import androidx.lifecycle.SavedStateHandle
import cn.obbenix.base.BaseViewModel
import cn.obbenix.community.repositories.CommunityRepository
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

// type: 1 = like, 2 = share, 3 and 4 = comment count
internal suspend fun Syntax<State, ListEvent>.interactionFlow(type: Int, isLikeUp: Boolean, count: Long, postId: Long) {
    // The matching post's fields are changed in place rather than through reduce, so the view
    // learns of the change only from the RefreshPostItem event collected below.
    flow {
        val posts = state.posts
        val index = posts.indexOfFirst { it.postId == postId }
        // When no post has the id, nothing changes, yet -1 is still emitted and sent as the item
        // position.
        if (index != -1) {
            val post = posts[index]
            // Types 3 and 4 take the same step. Any other type changes nothing but still triggers
            // the event, and a post with a null interactiveStatisticVO keeps its like flag.
            when (type) {
                1 -> {
                    post.interactiveStatisticVO?.let {
                        post.postLike = isLikeUp
                        it.likeCount = count
                    }
                }
                2 -> {
                    post.interactiveStatisticVO?.let {
                        it.shareCount = count
                    }
                }
                3 -> {
                    post.interactiveStatisticVO?.let {
                        it.commentCount = count
                    }
                }
                4 -> {
                    post.interactiveStatisticVO?.let {
                        it.commentCount = count
                    }
                }
            }
        }
        emit(index)
    }.flowOn(Dispatchers.Default)
        .collect {
            postSideEffect(ListEvent.RefreshPostItem(it))
        }
}

/**
 * Chooses the event from the merged list and the page just fetched. With pageSize 20, a load-more
 * returning 12 posts gives RefreshRecycler(2), one returning 20 gives 3, and an empty merged list
 * gives 1 (0 on refresh).
 */
internal suspend fun Syntax<State, ListEvent>.loadState(isRefresh: Boolean, posts: List<CommunityBean.Post>, remotePosts: List<CommunityBean.Post>, pageSize: Int) {
    if (isRefresh) {
        when {
            posts.isEmpty() -> postSideEffect(ListEvent.RefreshRecycler(0))
            remotePosts.size < pageSize -> postSideEffect(ListEvent.RefreshRecycler(2))
            else -> postSideEffect(ListEvent.RefreshRecycler(3))
        }
        postSideEffect(ListEvent.SmoothScrollToPosition(true))
    } else {
        when {
            posts.isEmpty() -> postSideEffect(ListEvent.RefreshRecycler(1))
            remotePosts.size < pageSize -> postSideEffect(ListEvent.RefreshRecycler(2))
            else -> postSideEffect(ListEvent.RefreshRecycler(3))
        }
    }
}

internal suspend fun Syntax<State, ListEvent>.removePost(postId: Long) {
    // Nothing happens when no post has the id. Otherwise the list is rebuilt from copies of every
    // post before the removal and reduced into state.
    state.posts.firstOrNull { it.postId == postId }?.let {
        val posts = state.posts.map { it.copy() }.toMutableList()
        posts.remove(it)
        reduce { this.state.withPosts(posts) }
    }
}

private fun State.withPosts(posts: List<CommunityBean.Post>): State = copy(posts = posts)

internal suspend fun Syntax<State, ListEvent>.muteUpdate(source: VideoSource?, isMute: Boolean, setMute: (Boolean) -> Unit, updateMute: (Boolean, VideoSource) -> Unit) {
    // setMute runs once per post, so it never runs for an empty list.
    state.posts.forEach {
        it.isMute = isMute
        setMute(isMute)
    }
    // Without a source, the posts are still flagged but no RefreshAll is posted.
    if (source == null) return
    source.playConfig?.setMute(isMute)
    updateMute(isMute, source)
    postSideEffect(ListEvent.RefreshAll)
}

internal suspend fun Syntax<State, ListEvent>.videoPostsFilter(currentPost: CommunityBean.Post, toComment: Boolean?, resume: Boolean?) {
    val currentIndex = state.posts.indexOf(currentPost)
    // indexOf matches by equals, and a post not in state opens nothing.
    if (currentIndex < 0) return
    // Keeps the posts up to and including the current one that have a video item. If the current
    // post is at index 4 and posts 1 and 4 have video, the detail gets post 1 and post 4. A
    // current post without video is left out of its own list.
    val posts = state.posts.take(currentIndex + 1).filter { post ->
        post.extendContent?.any { it.mediaType == "video" } == true
    }
    postSideEffect(ListEvent.StartPostDetail(currentPost, posts, toComment, resume))
}

/**
 * 帖子列表: one channel's (id, type, subType, name, extra) feed, paged by the backend's searchAfter cursor.
 */
class PostsViewModel(
    val savedStateHandle: SavedStateHandle,
    val id: Long,
    val type: Int,
    val subType: Int,
    val name: String,
    val extra: String,
) : BaseViewModel(), ContainerHost<State, ListEvent> {

    override val container = container<State, ListEvent>(State())
    val repository = CommunityRepository()
    /**
     * Guards searchAfter, which loadPosts reads or clears when an intent starts and writes when a
     * page arrives.
     */
    val mutex = Mutex()
    /**
     * Sent as the request size and compared with the page length in loadState to tell whether more
     * pages remain.
     */
    val pageSize = 20
    private var searchAfter: String? = null

    fun updateSearchAfter(value: String?) {
        searchAfter = value
    }

    fun loadPosts(isRefresh: Boolean) = intent {
        // A refresh clears the stored cursor and starts from the beginning. A load-more reuses the
        // cursor from the last response.
        val cursor = mutex.withLock { if (isRefresh) null.also { searchAfter = null } else searchAfter }
        // A null cursor is sent as an empty string.
        val params = mapOf("channelId" to id, "type" to type, "subType" to subType, "name" to name, "extra" to extra,
            "searchAfter" to (cursor ?: ""), "pageSize" to pageSize)
        httpResponseFlow { repository.getCommunityByParams(params) }
            .catch { e -> postSideEffect(ListEvent.Toast(e.message ?: "")); postSideEffect(ListEvent.RefreshRecycler(if (isRefresh) 0 else 1)) }
            .collect { bean ->
                mutex.withLock { updateSearchAfter(bean?.searchAfter) }
                // A null bean has already cleared the cursor and counts as an empty page.
                val remote = bean?.postUserItemList.orEmpty()
                // A load-more appends to the posts already in state, while a refresh replaces
                // them.
                val posts = if (isRefresh) remote else state.posts + remote
                reduce { state.copy(posts = posts, isRefresh = isRefresh) }
                loadState(isRefresh, posts, remote, pageSize)
            }
    }

    fun interaction(type: Int, isLikeUp: Boolean, count: Long, postId: Long) = intent { interactionFlow(type, isLikeUp, count, postId) }

    fun deletePost(postId: Long) = intent { removePost(postId) }

    fun mute(source: VideoSource?, isMute: Boolean, setMute: (Boolean) -> Unit, updateMute: (Boolean, VideoSource) -> Unit) =
        intent { muteUpdate(source, isMute, setMute, updateMute) }

    fun startPostDetail(currentPost: CommunityBean.Post, toComment: Boolean? = null, resume: Boolean? = null) =
        intent { videoPostsFilter(currentPost, toComment, resume) }

    // a row's post, text or comment button (toComment) opens its detail
    fun openDetail(post: CommunityBean.Post, toComment: Boolean = false) = startPostDetail(post, toComment)

    // resume: the post's voice is the one playing
    fun openDetailWithAudio(post: CommunityBean.Post, toComment: Boolean?, resume: Boolean) = startPostDetail(post, toComment, resume)

    // a row's video opens the post
    fun onVideoClick(post: CommunityBean.Post) = startPostDetail(post)

    // the rows' mute switch; nothing plays here for it to reach (the video engine is a stand-in)
    fun switchMute(isMute: Boolean, source: VideoSource?) = mute(source, isMute, {}, { _, _ -> })
}
