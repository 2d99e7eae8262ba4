package community.state

import cn.obbenix.community.pojo.AchieveBean
import cn.obbenix.community.pojo.AchieveListBean
import cn.obbenix.community.pojo.CommunityBean

/** 工友圈个人主页: the person shown, when it was loaded, and the person's achievements. */
data class CommunityUserHomePageState(
    val personInfo: CommunityBean.PersonalInfoVO? = null,
    val updatedAt: Long = 0L,
    val achieveList: List<AchieveListBean>? = null,
)

/** One-off effects of the user home page and the user info editors. */
abstract class CommunityAction {
    class ShowLoading : CommunityAction()
    class HiddenLoading : CommunityAction()
    data class ToastMessage(val message: String) : CommunityAction()
    data class ShowCommonDialog(val message: String) : CommunityAction()
    data class ShowAchieveDialog(val data: AchieveBean?) : CommunityAction()
    data class FollowSuccess(val followStatus: Int) : CommunityAction()
    data class EditHeadSuccess(val headUrl: String?) : CommunityAction()
    data class SaveUserInfoState(val success: Boolean, val userInfo: CommunityBean.PersonalInfoVO?) : CommunityAction()
}
