package community.state

import cn.obbenix.community.pojo.AchieveBean
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.CommunityChannelsBean
import cn.obbenix.community.pojo.WelcomeBean

/** 圈子首页: the signed-in user's community profile (the head at the top). */
data class CommunityHomeState(
    val userInfo: CommunityBean.PersonalInfoVO? = null,
)

sealed class CommunityHomeEvent {
    data class ToastEvent(val message: String) : CommunityHomeEvent()
    data class CommunityChannelsData(val communityChannels: MutableList<CommunityChannelsBean>?) : CommunityHomeEvent()
    data class WelcomeBeanData(val welcomeBean: WelcomeBean?) : CommunityHomeEvent()
    data class ShowCommunityAchievement(val data: AchieveBean?) : CommunityHomeEvent()
}
