package cn.obbenix.community.viewmodel

import app.community.cache.CommunityUserCache
import cn.obbenix.base.BaseViewModel
import cn.obbenix.community.pojo.FollowData
import cn.obbenix.community.pojo.PostFollowData
import cn.obbenix.community.repositories.CommunityRepository
import cn.obbenix.services.flowex.httpResponseFlow
import community.state.CommunityEvent
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 关注列表: the people the user follows or who follow the user ([type] as the backend takes it), paged; follow/unfollow.
 */
class PostFollowViewModel(val type: Int) : BaseViewModel(), ContainerHost<PostFollowData, CommunityEvent> {

    override val container = container<PostFollowData, CommunityEvent>(PostFollowData())
    val repository = CommunityRepository()
    private var page = 1

    fun loadFollows(isRefresh: Boolean) = intent {
        page = if (isRefresh) 1 else page + 1
        httpResponseFlow { repository.getPostFollows(type, page) }
            .catch { e ->
                if (!isRefresh) page -= 1
                postSideEffect(CommunityEvent.Toast(e.message ?: ""))
            }
            .collect { data ->
                val list = if (isRefresh) data.list.orEmpty() else state.list.orEmpty() + data.list.orEmpty()
                reduce { data.copy(list = list) }
            }
    }

    /** followType: what to send (FollowStatus values: FOLLOWED to follow, CANCEL_FOLLOW to stop). */
    fun follow(followData: FollowData, followType: Int) = intent {
        val map = mapOf(
            "userId" to CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId,
            "followUserId" to followData.userId,
            "followType" to followType
        )
        httpResponseFlow { repository.getCount(map) }
            .catch { e -> postSideEffect(CommunityEvent.Toast(e.message ?: "")) }
            .collect { status ->
                followData.followStatus = status
                postSideEffect(CommunityEvent.UpdateFollow(status ?: 0))
            }
    }
}
