/*
 * The view model behind a post's comment screen: following the author, paging comment details,
 * writing, replying to, deleting and liking comments, liking and sharing the post. It is an Orbit
 * ContainerHost, so each public method runs inside an intent block. Inside, it either reduces
 * CommentsState or posts CommentEvent side effects such as Toast and FollowType. Network calls go
 * through httpResponseFlow or requestFlow. In every catch shown, only ErrorResponse failures
 * become a Toast, and other errors are swallowed. The shared state is the comment page counter,
 * the repository and a Mutex. Several intents hand their work to helper objects that receive this
 * view model or the intent scope.
 */
package cn.obbenix.community.viewmodel

import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import app.util3.H5UrlProvider
import app.community.cache.CommunityUserCache
import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.FollowStatus
import cn.obbenix.community.repositories.CommunityRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserSharService
import kotlinx.coroutines.sync.Mutex
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import community.state.CommentEvent
import community.state.CommentsState

class PostOperateViewModel : BaseViewModel(), ContainerHost<CommentsState, CommentEvent> {

    /**
     * Starts from a default CommentsState. loadComments is the only method here that reduces it.
     */
    override val container = container<CommentsState, CommentEvent>(CommentsState())

    internal val repository: CommunityRepository = CommunityRepository()
    /**
     * Not locked anywhere in this class. It is handed out through mutex() so the same lock can be
     * shared.
     */
    private val mutex = Mutex()

    /** The fragment manager of the screen that shows the share panel. */
    lateinit var context: FragmentManager
    /**
     * Resolved through RouteNavigator on first access and then reused. It is nullable, so callers
     * must handle the case where it is absent.
     */
    val userSharService: UserSharService? by lazy { RouteNavigator.getInstance().getService(UserSharService::class.java) }
    /**
     * A getter, so the base URL is fetched again on each read.
     */
    val webBaseUrl: String get() = H5UrlProvider.getActivityH5BaseUrl()
    /**
     * The comment page last requested. It starts at 1.
     */
    private var commentPage = ObservableInt(1)

    fun followUser(data: CommunityBean.Post, position: Int?) = intent {
        httpResponseFlow {
            // The current user's id from the cache. It may be null, and it is sent as it is.
            val userId = CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId
            // 已关注或互相关注时取消关注，否则关注
            val followType = when (data.personalInfoVO?.followStatus) {
                // For example, a status of FOLLOWED or BOTH_FOLLOWED sends CANCEL_FOLLOW. Any
                // other status, including null, sends FOLLOWED.
                FollowStatus.FOLLOWED.value, FollowStatus.BOTH_FOLLOWED.value -> FollowStatus.CANCEL_FOLLOW.value
                else -> FollowStatus.FOLLOWED.value
            }
            val map = mapOf(
                "userId" to userId,
                "followUserId" to data.personId,
                "followType" to followType

            )

            // 调用接口关注用户
            repository.getCount(map)
        }.catch { err ->
            if (err is ErrorResponse) postSideEffect(CommentEvent.Toast(err.message ?: ""))
        }.collect { followStatus ->
            val userId = data.personalInfoVO?.userVO?.personId

            // 发送LiveEventBus事件
            LiveEventBus.get<Any>("updateFollowStatus").post(Pair(userId, followStatus))

            // Sent after the bus event. The position is passed on unchanged and may be null.
            postSideEffect(CommentEvent.FollowType(followStatus, position))
        }
    }

    // 请求评论详情列表
    fun loadComments(isRefresh: Boolean, commentId: Long?) = intent {
        // A refresh always goes back to page 1.
        if (isRefresh) {
            commentPage.set(1)
        } else {
            // Load-more moves the page forward before the request, so page 3 becomes a request for
            // page 4.
            commentPage.set(commentPage.get() + 1)
        }
        // If a load-more fails, the catch steps the counter back, from 4 to 3 in the example, so
        // the next attempt asks for the same page again.
        httpResponseFlow {
            // 调用接口
            repository.getCommentsDetail(commentId, commentPage.get())
        }.catch { err ->
            if (!isRefresh) commentPage.set(commentPage.get() - 1)
            if (err is ErrorResponse) postSideEffect(CommentEvent.Toast(err.message ?: ""))
        }.collect { commentsDetail ->
            reduce {
                // Replaces data with the fetched page rather than appending to it. isRefresh tells
                // observers which kind of load this was.
                state.copy(isRefresh = isRefresh, data = commentsDetail)
            }
        }
    }


    // 发表评论 (a reply when targetCommentId is set)
    fun submitComment(post: CommunityBean.Post, targetCommentId: Long?, content: String, extendContent: CommunityBean.ExtendContent) =
        intent { SubmitCommentAction(post, targetCommentId, content, extendContent, this@PostOperateViewModel)(this) }

    // 回复评论: the comment input, aimed at the comment
    fun replyComment(targetCommentId: Long?, targetCommentNickName: String?) =
        intent { CommentTargetLambda(targetCommentId, targetCommentNickName)(this) }

    // A comment's replies are answered from the comment input, aimed at the comment
    fun toCommentDetail(commentId: Long?, mainUserNickName: String?) = replyComment(commentId, mainUserNickName)

    // 删除评论 (a Comment) or a reply (a SubComment) of the post
    fun deleteComment(commentId: Long, entity: MultiItemEntity, post: CommunityBean.Post) = intent {
        // The intent scope is kept so that the error handler and the collector can act on the
        // container.
        val syntax = this
        httpResponseFlow { DeleteCommentCall(this@PostOperateViewModel, commentId)() }
            .catch { DeleteCommentErrorHandler(syntax)(it) }
            .collect(DeleteCommentCollector(post, syntax, entity))
    }

  //--------------------------------------------点赞相关-----------------------------------------------------------------------------
    fun changeLikeStatus(
        businessId: Long, likeStatus: Int?, likeContentType: Int?
    ) = intent {
        // The result is collected and dropped. Only a failure reaches the user, as a Toast.
        requestFlow {
            val param = mapOf(
                "businessId" to businessId,
                "likeStatus" to likeStatus,
                "likeContentType" to likeContentType
            )

            // 调用接口
            repository.thumbsUpStatus(param)
        }.catch { err ->
            if (err is ErrorResponse) postSideEffect(CommentEvent.Toast(err.message ?: ""))
        }.collect {
        }
    }

    // 评论点赞 (likeContentType 2): LikeComment or LikeSubComment once the backend takes it
    fun like(businessId: Long, likeStatus: Int?, likeContentType: Int?, comment: MultiItemEntity) = intent {
        // Because of the filter, only a true result reaches CommentLikeCollector. A false result
        // changes nothing.
        requestFlow {
            repository.thumbsUpStatus(mapOf("businessId" to businessId, "likeStatus" to likeStatus, "likeContentType" to likeContentType))
        }.catch { err ->
            if (err is ErrorResponse) postSideEffect(CommentEvent.Toast(err.message ?: ""))
        }.filter { it }.collect(CommentLikeCollector(comment, this, likeStatus))
    }

    /**
     * Only forwards to like with the same arguments.
     */
    fun operateLike(businessId: Long, likeStatus: Int?, likeContentType: Int?, commentInfo: MultiItemEntity) =
        like(businessId, likeStatus, likeContentType, commentInfo)

    fun mutex() = mutex

    // 帖子点赞 (likeContentType 1), or the like taken back: the new state and count go out on "RefreshPostData"
    fun like(post: CommunityBean.Post, position: Int?) = intent {
        // A liked post sends 2 to take the like back. A post that is not liked, or has a null
        // postLike, sends 1.
        val likeStatus = if (post.postLike == true) 2 else 1
        // The flow is only built here. Nothing runs until it is collected through LikePostFlow
        // below.
        val sent = requestFlow {
            repository.thumbsUpStatus(mapOf("businessId" to post.postId, "likeStatus" to likeStatus, "likeContentType" to 1))
        }.catch { err ->
            if (err is ErrorResponse) postSideEffect(CommentEvent.Toast(err.message ?: ""))
        }.filter { it }
        LikePostFlow(sent, this@PostOperateViewModel, post).collect(LikePostResultCollector(post, this, likeStatus))
    }

    // 关注 the post's author, or stop following
    fun follow(post: CommunityBean.Post, position: Int?) = followUser(post, position)

    // 分享: the share panel of the user part's share service, in [context]
    fun share(post: CommunityBean.Post, position: Int? = null) = intent { ShareFlowLambda(post, this@PostOperateViewModel, position)(this) }

    // a share went out: one more on the post's count
    fun reloadPost(post: CommunityBean.Post, position: Int?) = intent {
        // Nothing is sent to the server here. A shareCount of 5 emits 6, and missing statistics
        // emit 1.
        RefreshPostCollector(post, this, position).emit((post.interactiveStatisticVO?.shareCount ?: 0L) + 1)
    }


}
