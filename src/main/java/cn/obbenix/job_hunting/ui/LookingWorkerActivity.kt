package cn.obbenix.job_hunting.ui

import android.os.Bundle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityLookingWorkerBinding
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserManagerService
import com.therouter.router.Navigator
import intent.FindWorkerState

class LookingWorkerActivity : BaseDbActivity<ActivityLookingWorkerBinding>() {

    /**
     * Read once from the launching intent's "teamId" extra.
     */
    val teamId by lazy {
        getLongExtra("teamId")
    }

    val userManager by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val loginUIProvider by lazy {
        RouteNavigator.getInstance().getService(LoginUIProvider::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun getLayout(): Int = R.layout.activity_looking_worker

    fun render(state: FindWorkerState) {
    }

    // Route parameters for the team's worker management page
    fun workerManagementParams(postcard: Navigator) {
        // Forwards the team id received by this screen unchanged.
        postcard.withLong("teamId", teamId)
        // Falls back to 0 when the user manager service or its personal id is missing.
        postcard.withLong("personId", userManager?.getPersonalId() ?: 0L)
    }

    // Route parameters for the find-work list page
    fun findWorkParams(postcard: Navigator) {
        postcard.withInt("pageType", 1)
    }

    fun showNoPermissionDialog() {
        showCommDialog {
            title("当前无权限修改")
            content("如有需要，请联系班组长，在“工作台-管理员设置”中开通“编辑班组信息”权限。")
            negativeButton("")
            positiveButton("我知道了")
        }
    }
}
