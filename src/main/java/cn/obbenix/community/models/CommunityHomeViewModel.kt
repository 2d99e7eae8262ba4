package cn.obbenix.community.models

import app.community.cache.CommunityUserCache
import cn.obbenix.base.BaseViewModel
import cn.obbenix.community.repositories.CommunityRepository
import cn.obbenix.services.flowex.httpResponseFlow
import community.state.CommunityHomeEvent
import community.state.CommunityHomeState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 圈子首页: the channels (tabs), the signed-in user's community profile, the first-visit welcome and
 * the achievement that the backend hands out for a touch channel.
 */
class CommunityHomeViewModel : BaseViewModel(), ContainerHost<CommunityHomeState, CommunityHomeEvent> {

    override val container = container<CommunityHomeState, CommunityHomeEvent>(CommunityHomeState())

    private val repository = CommunityRepository()

    fun loadChannels() = intent {
        httpResponseFlow { repository.getChannels() }
            .catch { e -> postSideEffect(CommunityHomeEvent.ToastEvent(e.message ?: "")) }
            .collect { postSideEffect(CommunityHomeEvent.CommunityChannelsData(it?.toMutableList())) }
    }

    /** The signed-in user's profile; kept in CommunityUserCache, which the other community screens read. */
    fun loadUserInfo() = intent {
        httpResponseFlow { repository.getPersonalInfo() }
            .catch { e -> postSideEffect(CommunityHomeEvent.ToastEvent(e.message ?: "")) }
            .collect { info ->
                CommunityUserCache.getInstance().setUserInfo(info)
                reduce { state.copy(userInfo = info) }
            }
    }

    /** The welcome pages, once: the first visit is marked as done when they are handed out. */
    fun loadWelcome() = intent {
        httpResponseFlow { repository.getWelcome() }
            .catch { }
            .collect {
                CommunityUserCache.getInstance().setFirstLoginCommunity(true)
                postSideEffect(CommunityHomeEvent.WelcomeBeanData(it))
            }
    }

    /** Reports the visit on a touch channel; an achievement earned by it is shown. */
    fun updateStatus(touchChannel: Int) = intent {
        httpResponseFlow { repository.getAchieveByTouch(touchChannel) }
            .catch { }
            .collect { postSideEffect(CommunityHomeEvent.ShowCommunityAchievement(it)) }
    }
}
