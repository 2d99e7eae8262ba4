/*
 * Shows the user's roles (organizations) and the workspaces under the selected one, and lets the
 * user switch between them. initView wires the click handlers and routes SwitchRoleViewModel
 * effects to handlerEffect. onResume asks the view model to load; a RoleJson effect is parsed into
 * RoleInfo entries, and the default one is shown by updateRoleView, which may request workspaces.
 * A Workspaces effect then fills the list with the default workspace first. defaultOuId and
 * defaultWorkspaceId, read from ProjectManagerService, decide which workspace is flagged default,
 * whether tapping the role just closes the page, and whether back may close it.
 */
package cn.obbenix.home.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.home.R
import cn.obbenix.home.contract.WorkspaceContract
import cn.obbenix.home.databinding.ActivitySwitchRolesBinding
import cn.obbenix.home.models.SwitchRoleViewModel
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.RoleInfo
import cn.obbenix.home.ui.dialog.ChoiceEnterpriseDialog
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.user_services.services.PermissionManagerService
import cn.obbenix.user_services.services.ProjectManagerService
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.squareup.moshi.Types
import item.WorkspaceItem
import app.ext.gone
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.ext.makeVisible
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.activity.ActivityStack
import app.router.AppRouter
import json.JsonHolder
import logging.Logger
import java.util.Comparator

/**
 * 身份 / 空间 切换页
 */
class SwitchRoleActivity : BaseDbActivity<ActivitySwitchRolesBinding>() {
    override fun getLayout(): Int = R.layout.activity_switch_roles

    private val workspaceViewModel by viewModels<SwitchRoleViewModel>()

    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }

    private val projectManagerService by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    private val loginServiceProvider by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    private val permissionManagerService by lazy {
        RouteNavigator.getInstance().getService(PermissionManagerService::class.java)
    }

    /**
     * Holds the raw role-list JSON from the last non-empty RoleJson effect, not a single name; the
     * title-bar dialog gets this string and does nothing while it is null.
     */
    private var enterpriseName: String? = null
    /**
     * Organization and workspace taken as current; they change when a switchable role is picked in
     * the dialog, and defaultOuId is re-read in onNewIntent.
     */
    private var defaultOuId: Long? = null
    private var defaultWorkspaceId: Long? = null

    /**
     * Role currently shown; set only through updateRoleView, which ignores null.
     */
    private var currentRole:RoleInfo? = null
    /**
     * Recomputed by updateBackNavigation and read when back is pressed, so later recomputation
     * affects callbacks that are already registered.
     */
    private var isRootRole: Boolean = false
    /**
     * Keeps the API 33+ back callback from being registered twice when updateBackNavigation runs
     * again from onNewIntent.
     */
    private var backInvokedCallbackRegistered: Boolean = false


    override fun initView(savedInstanceState: Bundle?) {
        // Subscribed before any view setup, so effects emitted during loading reach handlerEffect.
        workspaceViewModel.observe(this, sideEffect = ::handlerEffect)

        binding?.apply {

            // The dialog marks the current role's ouId. A pick redraws the role with needRefresh
            // true; updateRoleView fetches workspaces itself only when canSwitch is exactly false.
            titleBar.rightView.setThrottledClickListener { _ ->
                enterpriseName?.let { json ->
                    ChoiceEnterpriseDialog.show(
                        supportFragmentManager,
                        json,
                        currentRole?.ouId
                    ).setOnRoleSelected { data ->
                        updateRoleView(data, needRefresh = true, canSwitch = data.canSwitch)
                        // Only a switchable pick switches the enterprise and becomes the new
                        // default, so later comparisons and workspace flags use it.
                        if (data.canSwitch == true) {
                            workspaceViewModel.switchEnterprise(data.ouId, false)
                            defaultOuId = data.ouId
                            defaultWorkspaceId = data.workspaceId
                        }
                    }
                }
            }

            recyclerView.setupRecyclerView(adapter)

            clSwitchEnt.setThrottledClickListener {
                val role = currentRole
                if (role != null && role.canSwitch == true) {
                    Logger.debug("mikaLog defaultOuId=$defaultOuId defaultWorkspaceId=$defaultWorkspaceId")
                    // If the shown role already matches both defaults, no switch is needed and the
                    // page simply closes.
                    if (currentRole?.ouId == defaultOuId && currentRole?.workspaceId == defaultWorkspaceId) {
                        finish()
                    } else {
                        workspaceViewModel.switchEnterprise(role.ouId)
                    }

                }
            }
            // Defaults are read after the listeners are set, but before updateBackNavigation,
            // which needs defaultOuId.
            defaultOuId = projectManagerService?.ouId
            defaultWorkspaceId = projectManagerService?.workspaceId

            updateBackNavigation()

            clAddProject.setThrottledClickListener {
               AppRouter.get().navigateFromContext(this@SwitchRoleActivity, "__UNI__XXXXXXX#/joinProject/searchList")
            }

        }


    }

    private fun handlerEffect(effect: WorkspaceContract.Effect) {
        when (effect) {
            is WorkspaceContract.Effect.ShowLoading -> showLoading()
            is WorkspaceContract.Effect.HideLoading -> hideLoading()
            is WorkspaceContract.Effect.ShowToast -> showAppToast(effect.message)
            is WorkspaceContract.Effect.RoleJson -> {
                val json = effect.json
                // Null or empty JSON means there is no role, so the user is sent to create an
                // identity and this page closes.
                if (json.isNullOrEmpty()) {
                    RouteNavigator.getInstance().navigate("/login/createIdentity", this)
                    finish()
                } else {
                    enterpriseName = json
                    val roleInfoList = parseRoleInfo(json)
                    // Passing no canSwitch leaves it false, so the initial role always triggers a
                    // workspace fetch without forcing a refresh.
                    updateRoleView(getDefaultData(roleInfoList), false)
                }
            }
            is WorkspaceContract.Effect.Workspaces -> {
                // A workspace is flagged default only when the shown role is the default
                // organization and its id matches defaultWorkspaceId. For example, with role ouId
                // 5, defaultOuId 5 and defaultWorkspaceId 9, only workspace 9 gets the flag.
                val data = effect.workspaces?.map {
                    it.defaultWorkspace =
                        (currentRole?.ouId == defaultOuId) && (it.workspaceId == defaultWorkspaceId);it
                }?.sortedWith(
                    WorkspaceDefaultComparator()
                )?.map {
                    // Items use the shown role's ouId and fall back to the workspace's own ouId
                    // only when there is no current role.
                    WorkspaceItem(
                        currentRole?.ouId ?: it.ouId,
                        it,
                        workspaceViewModel
                    )
                }
                // Null or empty data shows the placeholder image instead of the list; the
                // add-workspace icon is shown either way.
                if (!data.isNullOrEmpty()) {
                    binding?.iv404?.gone()
                    binding?.recyclerView?.makeVisible()
                    adapter.update(data)
                } else {
                    binding?.iv404?.makeVisible()
                    binding?.recyclerView?.gone()
                }
                if (binding?.ivAddWorkspace?.visibility != View.VISIBLE) binding?.ivAddWorkspace?.makeVisible()
            }
            is WorkspaceContract.Effect.Finish -> {
                if (effect.needFinish) {
                    // Closing is delayed 500 ms, so any toast or loading change posted just before
                    // can still appear.
                    window.decorView.postDelayed({ finish() }, 500)
                }
            }
            is WorkspaceContract.Effect.Switched -> {
                window.decorView.postDelayed({
                    // The toast goes to the previous activity because this one finishes right
                    // after it.
                    showToastInPreviousActivity("已切换为「${effect.workspace.workspaceName ?: ""}」项目")
                    finish()
                }, 500)
            }
            else -> {}
        }
    }

    fun showToastInPreviousActivity(content: String) {
        val activityStackManager = ActivityStack.getInstance()
        val activities = activityStackManager.getActivities()
        // Takes the second-to-last stack entry. For a stack [Main, Switch] that is index 0, Main.
        // With fewer than two entries, getOrNull gives null and the toast is shown here instead.
        val previousActivity = activities.getOrNull(activities.size - 2)
        if (previousActivity != null) {
            previousActivity.showToastMessage(content)
        } else {
            showAppToast(content)
        }
    }

    fun updateRoleView(
        data: RoleInfo?,
        needRefresh: Boolean = false, canSwitch: Boolean? = false
    ) {
        if (data == null) return
        binding?.clDefaultEnt?.makeVisible()
        currentRole = data
        // A null canSwitch also skips the fetch, because only an explicit false passes this check.
        if (canSwitch == false) {
            Log.e("TAG", "updateEntView: ${projectManagerService?.entOuId}    ==== ${data.ouId}")
            workspaceViewModel.fetchWorkspaces(data.ouId, needRefresh)
        }
        binding?.apply {
            tvEntName.text = data.ouName
            if (data.canSwitch == true) {
                tvEntTitle.setTextColor(Color.parseColor("#1d2129"))
                tvNoPermission.gone()
                ivEntIcon.setImageResource(R.drawable.ic_ent_brg_select)
            } else {
                tvEntTitle.setTextColor(Color.parseColor("#86909C"))
                tvNoPermission.makeVisible()
                ivEntIcon.setImageResource(R.drawable.ic_ent_brg_select_no_permission)
            }

            // The add-project entry and the workspace list appear only for a switchable role whose
            // type is not "TEAM".
            val workspaceShowStatus =
                if (data.canSwitch == true && data.type != "TEAM") View.VISIBLE else View.GONE
            clAddProject.visibility = workspaceShowStatus
            workspaceList.visibility = workspaceShowStatus
        }
    }

    private fun SwitchRoleActivity.getDefaultData(roleInfoList: List<RoleInfo>?): RoleInfo? {
        // Prefers the role flagged defaultView, then the first role that is not pending; null if
        // neither exists, which updateRoleView ignores.
        return roleInfoList?.find { it.defaultView }
            ?: roleInfoList?.find { !it.isPending() }
    }

    private fun parseRoleInfo(json: String): List<RoleInfo>? {
        // The lenient Moshi adapter reads a list of RoleInfo. Any parse failure yields null
        // instead of throwing.
        return try {
            val type = Types.newParameterizedType(MutableList::class.java, RoleInfo::class.java)
            JsonHolder.moshi.adapter<List<RoleInfo>>(type).lenient().fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    // 返回导航：没有默认组织时隐藏返回按钮且返回不关闭页面，否则返回时关闭页面
    fun updateBackNavigation() {
        // A missing or 0 default organization counts as root. The back arrow is made INVISIBLE,
        // not GONE, so the title bar keeps its layout.
        isRootRole = (defaultOuId == null || defaultOuId == 0L)
        binding?.titleBar?.leftView?.visibility = if (isRootRole) View.INVISIBLE else View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!backInvokedCallbackRegistered) {
                onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                    onBackInvoked()
                }
                backInvokedCallbackRegistered = true
            }
        } else {
            // Below API 33 a new dispatcher callback is added on each call, tied to this
            // activity's lifecycle; each one calls finishIfNotRoot.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishIfNotRoot()
                }
            })
        }
    }

    private fun onBackInvoked() {
        finishIfNotRoot()
    }
    private fun finishIfNotRoot() {
        if (!isRootRole) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the page is destroyed, tells the login service to reset its choose-identity jump.
        loginServiceProvider?.resetJumpChooseIdentity()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the organization default is refreshed here, and back handling is recomputed from
        // it.
        defaultOuId = projectManagerService?.ouId
        updateBackNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on the first start.
        workspaceViewModel.loadData()
    }

    class WorkspaceDefaultComparator : Comparator<AppWorkspace> {
        override fun compare(o1: AppWorkspace, o2: AppWorkspace): Int {
            // The arguments are reversed, so true sorts before false. Workspaces [A false, B true,
            // C false] sort to [B, A, C], and the stable sort keeps A before C.
            return compareValues(o2.defaultWorkspace, o1.defaultWorkspace)
        }
    }
}
