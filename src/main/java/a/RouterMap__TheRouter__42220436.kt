/*
 * Registers fifteen routes under "/resume/" with TheRouter. init, required by IRouterMapAPT, calls
 * the static addRoute, which passes one RouteItem per route to addRouteItem. The calls run in the
 * same order as the entries in ROUTERMAP0. Each RouteItem carries a path, a class name, an action
 * that is empty for every route here, and a description. The JSON form and the calls hold the same
 * data twice, so adding, removing or renaming a screen means editing both.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

@Keep
class RouterMap__TheRouter__42220436 : IRouterMapAPT {
    companion object {
    /**
     * TAG and THEROUTER_APT_VERSION are plain string constants, and nothing in this file reads
     * them.
     */
    const val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."
    const val THEROUTER_APT_VERSION: String = "1.2.4"
    /**
     * COUNT is 1, and ROUTERMAP0 is the only map constant here, holding all fifteen routes in one
     * string.
     */
    const val COUNT: Int = 1
    /**
     * There are fifteen entries, kept in the same order as the calls in addRoute. Two have an
     * empty description: WorkerResumeActivity and TeamManagerResumeActivity. Each path is
     * "/resume/" plus the simple class name; for example, "/resume/EditWorkActivity" maps to
     * cn.obbenix.resume.ui.EditWorkActivity.
     */
    const val ROUTERMAP0: String = "[{\"path\":\"/resume/TransChoiceActivity\",\"className\":\"cn.obbenix.resume.ui.activity.TransChoiceActivity\",\"action\":\"\",\"description\":\"选择转让成员\",\"params\":{}},{\"path\":\"/resume/WorkerResumeActivity\",\"className\":\"cn.obbenix.resume.ui.WorkerResumeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/resume/WorkDetailActivity\",\"className\":\"cn.obbenix.resume.ui.WorkDetailActivity\",\"action\":\"\",\"description\":\"日程\",\"params\":{}},{\"path\":\"/resume/TeamTaskListActivity\",\"className\":\"cn.obbenix.resume.ui.TeamTaskListActivity\",\"action\":\"\",\"description\":\"任务单信息、工人信息、投标信息\",\"params\":{}},{\"path\":\"/resume/TeamManagerResumeActivity\",\"className\":\"cn.obbenix.resume.ui.TeamManagerResumeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/resume/TeamIntroductionActivity\",\"className\":\"cn.obbenix.resume.ui.TeamIntroductionActivity\",\"action\":\"\",\"description\":\"班组简介\",\"params\":{}},{\"path\":\"/resume/RenderWorkerQrCodeActivity\",\"className\":\"cn.obbenix.resume.ui.RenderWorkerQrCodeActivity\",\"action\":\"\",\"description\":\"工友信息\",\"params\":{}},{\"path\":\"/resume/RenderTeamOrProjectQrCodeActivity\",\"className\":\"cn.obbenix.resume.ui.RenderTeamOrProjectQrCodeActivity\",\"action\":\"\",\"description\":\"邀请详情\",\"params\":{}},{\"path\":\"/resume/ProjectInvitationActivity\",\"className\":\"cn.obbenix.resume.ui.ProjectInvitationActivity\",\"action\":\"\",\"description\":\"项目邀请\",\"params\":{}},{\"path\":\"/resume/EditingWorkActivity\",\"className\":\"cn.obbenix.resume.ui.EditingWorkActivity\",\"action\":\"\",\"description\":\"修改工人工种\",\"params\":{}},{\"path\":\"/resume/EditWorkActivity\",\"className\":\"cn.obbenix.resume.ui.EditWorkActivity\",\"action\":\"\",\"description\":\"工人信息编辑\",\"params\":{}},{\"path\":\"/resume/EditTeamActivity\",\"className\":\"cn.obbenix.resume.ui.EditTeamActivity\",\"action\":\"\",\"description\":\"编辑班组信息\",\"params\":{}},{\"path\":\"/resume/EditForemanActivity\",\"className\":\"cn.obbenix.resume.ui.EditForemanActivity\",\"action\":\"\",\"description\":\"编辑班组长信息\",\"params\":{}},{\"path\":\"/resume/EditFindWorkActivity\",\"className\":\"cn.obbenix.resume.ui.EditFindWorkActivity\",\"action\":\"\",\"description\":\"编辑找活信息\",\"params\":{}},{\"path\":\"/resume/ApplyTeamDetailActivity\",\"className\":\"cn.obbenix.resume.ui.ApplyTeamDetailActivity\",\"action\":\"\",\"description\":\"扫码加入项目班组详情\",\"params\":{}}]"

    @JvmStatic
    fun addRoute() {
                // TransChoiceActivity is the only target in the ui.activity subpackage, yet its
                // path still uses just the simple class name.
                addRouteItem(RouteItem("/resume/TransChoiceActivity","cn.obbenix.resume.ui.activity.TransChoiceActivity","","选择转让成员"))
                // An empty description is passed as "", the same value the JSON entry holds.
                addRouteItem(RouteItem("/resume/WorkerResumeActivity","cn.obbenix.resume.ui.WorkerResumeActivity","",""))
                addRouteItem(RouteItem("/resume/WorkDetailActivity","cn.obbenix.resume.ui.WorkDetailActivity","","日程"))
                addRouteItem(RouteItem("/resume/TeamTaskListActivity","cn.obbenix.resume.ui.TeamTaskListActivity","","任务单信息、工人信息、投标信息"))
                addRouteItem(RouteItem("/resume/TeamManagerResumeActivity","cn.obbenix.resume.ui.TeamManagerResumeActivity","",""))
                addRouteItem(RouteItem("/resume/TeamIntroductionActivity","cn.obbenix.resume.ui.TeamIntroductionActivity","","班组简介"))
                addRouteItem(RouteItem("/resume/RenderWorkerQrCodeActivity","cn.obbenix.resume.ui.RenderWorkerQrCodeActivity","","工友信息"))
                addRouteItem(RouteItem("/resume/RenderTeamOrProjectQrCodeActivity","cn.obbenix.resume.ui.RenderTeamOrProjectQrCodeActivity","","邀请详情"))
                addRouteItem(RouteItem("/resume/ProjectInvitationActivity","cn.obbenix.resume.ui.ProjectInvitationActivity","","项目邀请"))
                addRouteItem(RouteItem("/resume/EditingWorkActivity","cn.obbenix.resume.ui.EditingWorkActivity","","修改工人工种"))
                addRouteItem(RouteItem("/resume/EditWorkActivity","cn.obbenix.resume.ui.EditWorkActivity","","工人信息编辑"))
                addRouteItem(RouteItem("/resume/EditTeamActivity","cn.obbenix.resume.ui.EditTeamActivity","","编辑班组信息"))
                addRouteItem(RouteItem("/resume/EditForemanActivity","cn.obbenix.resume.ui.EditForemanActivity","","编辑班组长信息"))
                addRouteItem(RouteItem("/resume/EditFindWorkActivity","cn.obbenix.resume.ui.EditFindWorkActivity","","编辑找活信息"))
                // ApplyTeamDetailActivity is the last entry in both the calls and the JSON array.
                addRouteItem(RouteItem("/resume/ApplyTeamDetailActivity","cn.obbenix.resume.ui.ApplyTeamDetailActivity","","扫码加入项目班组详情"))
    }
  }

  @Suppress("UNCHECKED_CAST", "Deprecation")
  override fun init() {
    // Calling init more than once repeats all fifteen addRouteItem calls; what the router then
    // does with the repeated paths depends on addRouteItem.
    addRoute()
  }
}
