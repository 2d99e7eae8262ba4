package cn.obbenix.community.models

import app.community.cache.CommunityUserCache
import cn.obbenix.base.BaseViewModel
import cn.obbenix.community.repositories.CommunityRepository
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 工友圈个人主页: loads a person's community profile, follows or unfollows the person, and shows an
 * achievement that the backend hands out for a touch channel.
 */
class CommunityUserHomePageViewModel : BaseViewModel(), ContainerHost<CommunityUserHomePageState, CommunityAction> {

    override val container = container<CommunityUserHomePageState, CommunityAction>(CommunityUserHomePageState())

    private val repository = CommunityRepository()

    fun getRepository() = repository

    val ossService: OssEngineService? by lazy { RouteNavigator.getInstance().getService(OssEngineService::class.java) }

    fun loadPersonInfo(personId: Long?) = intent {
        postSideEffect(CommunityAction.ShowLoading())
        val fetch = PersonalInfoFetcher(this@CommunityUserHomePageViewModel, personId)
        val onError = PersonalInfoErrorHandler(this)
        val info: Flow<CommunityBean.PersonalInfoVO?> = httpResponseFlow { fetch() }
        info.catch { e -> onError.handle(this, e) }
            .collect(PersonalInfoCollector(this))
    }

    /** followType: FollowStatus.FOLLOWED to follow, FollowStatus.CANCEL_FOLLOW to stop; the backend answers the new status. */
    fun follow(personId: Long, followType: Int) = intent {
        val params = mapOf(
            "userId" to CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId,
            "followUserId" to personId,
            "followType" to followType
        )
        val onError = PersonalInfoErrorHandler(this)
        FollowStatusFlow(httpResponseFlow { repository.getCount(params) }, this)
            .catch { e -> onError.handle(this, e) }
            .collect(PersonalInfoCollector(this))
    }

    /** Saves the given fields of the user's own profile (null ones stay as they are). */
    fun updateUserInfo(avatarUrl: String? = null, affectiveState: Int? = null, nickname: String? = null, introduce: String? = null, gender: Int? = null) = intent {
        UpdateUserInfoSuspendLambda(avatarUrl, affectiveState, nickname, introduce, gender, this@CommunityUserHomePageViewModel).invoke(this)
    }

    fun checkAchievement(touchChannel: Int) = intent {
        val fetch = AchieveFetcher(this@CommunityUserHomePageViewModel, touchChannel)
        httpResponseFlow { fetch() }
            .catch { }
            .collect { bean -> bean?.let { AchieveCollector(this).emit(it) } }
    }
}
