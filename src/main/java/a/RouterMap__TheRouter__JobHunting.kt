package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * The job hunting module's routes (the module's route table; the tree held none). Registered from
 * TheRouterServiceProvideInjecter.initDefaultRouteMap like the other modules' tables.
 */
@Keep
class RouterMap__TheRouter__JobHunting : IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        private const val UI = "cn.obbenix.job_hunting.ui."

        /** path to activity class, under [UI]. */
        private val ROUTES = listOf(
            "/job_hunting/EditFindJobActivity" to "card.EditFindJobActivity",
            "/job/WorkerCardActivity" to "WorkerCardActivity",
            "/job_hunting/recruitInfo" to "RecruitInfoActivity",
            "/job_hunting/myRecruit" to "MyRecruitActivity",
            "/job_hunting/PublishSuccessActivity" to "PublishSuccessActivity",
            "/job_hunting/LookingWorkerActivity" to "LookingWorkerActivity",
            "/job_hunting/JobDetailsActivity" to "JobDetailsActivity",
            "/job_hunting/ImagePreviewActivity" to "ImagePreviewActivity",
            "/job_hunting/AttentionListActivity" to "AttentionListActivity",
            "/job_hunting/selectHistoryJobs" to "SelectHistoryJobsActivity",
            "/job_hunting/publishRecruit" to "PublishRecruitActivity",
            "/job_hunting/modifyRecruitNumber" to "ModifyRecruitNumberActivity",
            "/job_hunting/jobTemplateActivity" to "JobTemplateActivity",
            "/job_hunting/home/search/worker" to "HomeSearchWorkerActivity",
            "/job_hunting/home/search/job" to "HomeSearchJobActivity",
            "/job_hunting/bargain" to "BargainActivity",
            "/job_hunting/addPricing" to "AddPricingActivity",
            "/job_hunting/TeamDetailsActivity" to "TeamDetailsActivity",
            "/job_hunting/SelectRecruitModelActivity" to "SelectRecruitModelActivity",
            "/job_hunting/PlatformPublishActivity" to "PlatformPublishActivity",
            "/job_hunting/PerfectFindJobInfoActivity" to "card.PerfectFindJobInfoActivity",
            "/job_hunting/FindTeamActivity" to "FindTeamActivity",
            "/job/AddPreviewVideoActivity" to "AddPreviewVideoActivity"
        )

        @JvmStatic
        fun addRoute() {
            ROUTES.forEach { (path, cls) -> addRouteItem(RouteItem(path, UI + cls, "", "")) }
        }
    }
}
