/*
 * Registers thirteen team-related routes with TheRouter, the largest table in this set. The
 * targets are split between a v3 and a v2 activities package. init, the IRouterMapAPT entry point,
 * calls addRoute, which makes one addRouteItem call per route in the same order as the objects in
 * ROUTERMAP0. Every route here has an empty action and no params, so only the path, class name and
 * description vary.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

/**
 * Generated route table for this module, registered with TheRouter.
 */
@Keep
class RouterMap__TheRouter__2084558556 : IRouterMapAPT {
  companion object {

    const val COUNT : Int = 1
    const val THEROUTER_APT_VERSION : String = "1.2.4"

    const val TAG : String = "Created by sampledev, and KSP Version is 1.2.4."

    /**
     * The thirteen objects in this JSON array line up one-to-one with the addRouteItem calls in
     * addRoute. Editing a route in one place without the other leaves the two descriptions of this
     * table out of step.
     */
    const val ROUTERMAP0: String = "[{\"path\":\"/team/workspace/choice\",\"className\":\"cn.obbenix.team.v3.ui.activities.WorkspaceChoiceActivity\",\"action\":\"\",\"description\":\"\u5207\u6362\u9879\u76ee\",\"params\":{}},{\"path\":\"/team/workspace/team/manager\",\"className\":\"cn.obbenix.team.v3.ui.activities.TeamManagerActivity\",\"action\":\"\",\"description\":\"\u73ed\u7ec4\u7ba1\u7406\",\"params\":{}},{\"path\":\"/team/workspace/platTeamInfo\",\"className\":\"cn.obbenix.team.v3.ui.activities.TeamInfoActivity\",\"action\":\"\",\"description\":\"\u73ed\u7ec4\u901a\u8baf\u5f55-\u5de5\u4eba\u7aef\",\"params\":{}},{\"path\":\"/team/project/team/detail\",\"className\":\"cn.obbenix.team.v3.ui.activities.ProjectTeamDetailActivity\",\"action\":\"\",\"description\":\"\u73ed\u7ec4\u901a\u8baf\u5f55\",\"params\":{}},{\"path\":\"/team/workspace/income\",\"className\":\"cn.obbenix.team.v3.ui.activities.IncomeActivity\",\"action\":\"\",\"description\":\"\u6211\u7684\u6536\u5165\",\"params\":{}},{\"path\":\"/team/WorkApplyActivity\",\"className\":\"cn.obbenix.team.v2.ui.activities.WorkApplyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/team/setTeamManager\",\"className\":\"cn.obbenix.team.v2.ui.activities.SetTeamManagerActivity\",\"action\":\"\",\"description\":\"\u7ba1\u7406\u5458\u8bbe\u7f6e\",\"params\":{}},{\"path\":\"/team/SelectWorkerActivity\",\"className\":\"cn.obbenix.team.v2.ui.activities.SelectWorkerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/team/SearchTeamActivity\",\"className\":\"cn.obbenix.team.v2.ui.activities.SearchTeamActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/team/permissionSet\",\"className\":\"cn.obbenix.team.v2.ui.activities.PermissionSetActivity\",\"action\":\"\",\"description\":\"\u6743\u9650\u8bbe\u7f6e\",\"params\":{}},{\"path\":\"/team/groupInfo\",\"className\":\"cn.obbenix.team.v2.ui.activities.MiniGroupActivity\",\"action\":\"\",\"description\":\"\u5c0f\u7ec4\u8be6\u60c5\",\"params\":{}},{\"path\":\"/team/invertWorker\",\"className\":\"cn.obbenix.team.v2.ui.activities.InvertWorkerActivity\",\"action\":\"\",\"description\":\"\u73ed\u7ec4\u9080\u8bf7\",\"params\":{}},{\"path\":\"/team/AuditSettingActivity\",\"className\":\"cn.obbenix.team.v2.ui.activities.AuditSettingActivity\",\"action\":\"\",\"description\":\"\u5ba1\u6838\u8bbe\u7f6e\",\"params\":{}}]"

    /**
     * The calls register routes strictly in source order, first the five v3 workspace and project
     * routes, then the eight v2 routes.
     */
    @JvmStatic
    fun addRoute() {
      // The first four arguments are the path, the fully qualified activity class name, the action
      // (always empty here) and the description. This route's path has three segments under /team,
      // while most v2 paths below have one.
      addRouteItem(RouteItem("/team/workspace/choice", "cn.obbenix.team.v3.ui.activities.WorkspaceChoiceActivity", "", "\u5207\u6362\u9879\u76ee"))
      addRouteItem(RouteItem("/team/workspace/team/manager", "cn.obbenix.team.v3.ui.activities.TeamManagerActivity", "", "\u73ed\u7ec4\u7ba1\u7406"))
      // The path segment platTeamInfo does not match the class name TeamInfoActivity. Lookups must
      // use the path string exactly as written here.
      addRouteItem(RouteItem("/team/workspace/platTeamInfo", "cn.obbenix.team.v3.ui.activities.TeamInfoActivity", "", "\u73ed\u7ec4\u901a\u8baf\u5f55-\u5de5\u4eba\u7aef"))
      addRouteItem(RouteItem("/team/project/team/detail", "cn.obbenix.team.v3.ui.activities.ProjectTeamDetailActivity", "", "\u73ed\u7ec4\u901a\u8baf\u5f55"))
      addRouteItem(RouteItem("/team/workspace/income", "cn.obbenix.team.v3.ui.activities.IncomeActivity", "", "\u6211\u7684\u6536\u5165"))
      // This is the first of three v2 routes with an empty description; the other two are
      // SelectWorkerActivity and SearchTeamActivity.
      addRouteItem(RouteItem("/team/WorkApplyActivity", "cn.obbenix.team.v2.ui.activities.WorkApplyActivity", "", ""))
      addRouteItem(RouteItem("/team/setTeamManager", "cn.obbenix.team.v2.ui.activities.SetTeamManagerActivity", "", "\u7ba1\u7406\u5458\u8bbe\u7f6e"))
      addRouteItem(RouteItem("/team/SelectWorkerActivity", "cn.obbenix.team.v2.ui.activities.SelectWorkerActivity", "", ""))
      addRouteItem(RouteItem("/team/SearchTeamActivity", "cn.obbenix.team.v2.ui.activities.SearchTeamActivity", "", ""))
      addRouteItem(RouteItem("/team/permissionSet", "cn.obbenix.team.v2.ui.activities.PermissionSetActivity", "", "\u6743\u9650\u8bbe\u7f6e"))
      // The path /team/groupInfo resolves to MiniGroupActivity, so neither the path nor the class
      // name can be derived from the other.
      addRouteItem(RouteItem("/team/groupInfo", "cn.obbenix.team.v2.ui.activities.MiniGroupActivity", "", "\u5c0f\u7ec4\u8be6\u60c5"))
      addRouteItem(RouteItem("/team/invertWorker", "cn.obbenix.team.v2.ui.activities.InvertWorkerActivity", "", "\u73ed\u7ec4\u9080\u8bf7"))
      addRouteItem(RouteItem("/team/AuditSettingActivity", "cn.obbenix.team.v2.ui.activities.AuditSettingActivity", "", "\u5ba1\u6838\u8bbe\u7f6e"))
    }
  }

  /**
   * Each call to init runs addRoute again and repeats all thirteen addRouteItem calls.
   */
  override fun init() {
    addRoute()
  }
}
