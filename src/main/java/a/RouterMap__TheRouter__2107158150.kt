package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

/**
 * Generated route table for this module, registered with TheRouter.
 */
@Keep
class RouterMap__TheRouter__2107158150 : IRouterMapAPT {
  companion object {

    const val COUNT : Int = 1
    const val THEROUTER_APT_VERSION : String = "1.2.4"

    const val TAG : String = "Created by sampledev, and KSP Version is 1.2.4."

    /**
     * Only the PublishCommunity and CommunityUserHomePage entries have a non-empty params object,
     * {"needLogin":"true"}. Every other entry has {}, matching the two apply blocks in addRoute.
     */
    const val ROUTERMAP0: String = "[{\"path\":\"/community/message/center\",\"className\":\"cn.obbenix.community.ui.messages.CommunityMessageCenterActivity\",\"action\":\"\",\"description\":\"\u5de5\u53cb\u5708\u6d88\u606f\",\"params\":{}},{\"path\":\"/community/VideoPreviewActivity\",\"className\":\"cn.obbenix.community.ui.VideoPreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/VideoListActivity\",\"className\":\"cn.obbenix.community.ui.VideoListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/topicCommunity\",\"className\":\"cn.obbenix.community.ui.TopicPostsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/community/PublishCommunity\",\"className\":\"cn.obbenix.community.ui.PublishPostActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/community/CommunityUserHomePage\",\"className\":\"cn.obbenix.community.ui.PostUserHomePageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"needLogin\":\"true\"}},{\"path\":\"/community/PostFollowListActivity\",\"className\":\"cn.obbenix.community.ui.PostFollowListActivity\",\"action\":\"\",\"description\":\"\u5de5\u53cb\u5708\u5173\u6ce8\u3001\u7c89\u4e1d\",\"params\":{}},{\"path\":\"/community/detail\",\"className\":\"cn.obbenix.community.ui.PostDetailActivityV2\",\"action\":\"\",\"description\":\"\u5de5\u53cb\u5708\u5e16\u5b50\u8be6\u60c5\",\"params\":{}},{\"path\":\"/community/editWorkInfo\",\"className\":\"cn.obbenix.community.ui.EditWorkInfoActivity\",\"action\":\"\",\"description\":\"\u5de5\u53cb\u5708\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599\",\"params\":{}},{\"path\":\"/community/EditContextInfoActivity\",\"className\":\"cn.obbenix.community.ui.EditContextInfoActivity\",\"action\":\"\",\"description\":\"\u5de5\u53cb\u5708\u4e2a\u4eba\u8d44\u6599\u7f16\u8f91\u6635\u79f0\u3001\u7b80\u4ecb\",\"params\":{}}]"

    @JvmStatic
    fun addRoute() {
      // This is the only path here with a nested segment under /community; the rest have a single
      // segment after it.
      addRouteItem(RouteItem("/community/message/center", "cn.obbenix.community.ui.messages.CommunityMessageCenterActivity", "", "\u5de5\u53cb\u5708\u6d88\u606f"))
      addRouteItem(RouteItem("/community/VideoPreviewActivity", "cn.obbenix.community.ui.VideoPreviewActivity", "", ""))
      addRouteItem(RouteItem("/community/VideoListActivity", "cn.obbenix.community.ui.VideoListActivity", "", ""))
      addRouteItem(RouteItem("/community/topicCommunity", "cn.obbenix.community.ui.TopicPostsActivity", "", ""))
      // addParams runs inside apply before the item reaches addRouteItem, so the param is already set
      // when the route is passed on. Its value is the string "true", as in ROUTERMAP0, not a
      // Boolean.
      addRouteItem(RouteItem("/community/PublishCommunity", "cn.obbenix.community.ui.PublishPostActivity", "", "").apply {
        this.addParams("needLogin","true")
      })
      // This route uses the same apply pattern as PublishCommunity, so both routes enter the table
      // with the identical needLogin param set before registration.
      addRouteItem(RouteItem("/community/CommunityUserHomePage", "cn.obbenix.community.ui.PostUserHomePageActivity", "", "").apply {
        this.addParams("needLogin","true")
      })
      addRouteItem(RouteItem("/community/PostFollowListActivity", "cn.obbenix.community.ui.PostFollowListActivity", "", "工友圈关注、粉丝"))
      addRouteItem(RouteItem("/community/detail", "cn.obbenix.community.ui.PostDetailActivityV2", "", "工友圈帖子详情"))
      addRouteItem(RouteItem("/community/editWorkInfo", "cn.obbenix.community.ui.EditWorkInfoActivity", "", "工友圈编辑个人资料"))
      addRouteItem(RouteItem("/community/EditContextInfoActivity", "cn.obbenix.community.ui.EditContextInfoActivity", "", "工友圈个人资料编辑昵称、简介"))
    }
  }

  /**
   * Running init registers all ten routes, including the two whose needLogin param is attached
   * during construction.
   */
  override fun init() {
    addRoute()
  }
}
