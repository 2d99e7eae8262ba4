/*
 * Hosts the team management screen. On every resume it swaps the `fm_container` fragment by client
 * type, showing or hiding the title bar to match, and wires the search background to post a
 * search-start event. The top-right image opens the QR manager route for leaders and team
 * managers. Its visibility is recomputed at start and on each team-switch success event, which
 * also posts a workspace-refresh event. The user and permission services are fetched lazily
 * through `RouteNavigator`, and a multi-process MMKV store is wiped when the activity is
 * destroyed.
 */
package cn.obbenix.team.v3.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ActivityTeamManagerBinding
import cn.obbenix.team.v2.ui.fragments.TeamsFragment
import cn.obbenix.team.v2.ui.fragments.WorkerManagerFragment
import cn.obbenix.user_services.services.PermissionManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds

class TeamManagerActivity : BaseDbActivity<ActivityTeamManagerBinding>() {

    override fun getLayout() = R.layout.activity_team_manager

    override fun initView(savedInstanceState: Bundle?) {

        // The observer is bound to this activity's lifecycle. A successful team switch can change
        // the user's role, so the button is re-evaluated before the refresh is forwarded.
        LiveEventBus.get<Boolean>(CHANGE_TEAM_SUCCESS, Boolean::class.java).observe(this) {
            updateQrButtonVisibility()
            LiveEventBus.get<Boolean>("switchEntRefresh").post(true)
        }
        updateQrButtonVisibility()

        // Navigation happens only for leaders or team managers. With a null service or any other
        // role, the tap does nothing.
        binding?.rightImg?.setThrottledClickListenerSeconds { view ->
            userManagerService?.let {
                if(it.isLeader()) {
                    RouteNavigator.getInstance().navigate(
                        "/user/QRManagerActivity",
                        this
                    )
                } else if (it.isTeamManager()) {
                    RouteNavigator.getInstance().navigate(
                        "/user/QRManagerActivity",
                        this
                    )
                }
            }
        }
    }

    private val mmkv by lazy { createMmkv() }

    /**
     * Leaders always get `VISIBLE`. Team managers get `VISIBLE` only with that permission and
     * otherwise `INVISIBLE`, which keeps the layout space. For any other role or a null service,
     * the current visibility is left unchanged.
     */
    fun updateQrButtonVisibility() {
        if (userManagerService?.isLeader() == true) {
            binding?.rightImg?.visibility = View.VISIBLE
        } else if (userManagerService?.isTeamManager() == true) {
            if (permissionManagerService?.isPermission("CM_APP_CM_LEADER_0204") == true) {
                binding?.rightImg?.visibility = View.VISIBLE
            } else {
                binding?.rightImg?.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Besides returning a new fragment, this sets the title bar. Manager clients get
     * `WorkerManagerFragment` with the bar shown; every other client gets `TeamsFragment` with it
     * hidden.
     */
    fun createContentFragment(): BaseDbFragment<out ViewDataBinding> {
        return if (ClientContext.isManagerClient()) {
            binding?.titleBar?.makeVisible()
            WorkerManagerFragment()
        } else {
            binding?.titleBar?.gone()
            TeamsFragment()
        }

    }

    /**
     * `mmkv` is lazy, so if it was never read, this line opens the `workerManager` store only to
     * clear all its keys. Because the store is multi-process, the clear is visible to other
     * processes too.
     */
    override fun onDestroy() {
        mmkv.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen builds a fresh fragment. `commit`
        // schedules the transaction rather than running it immediately.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fm_container, createContentFragment())
            .commit()

        // A tap posts "start" on the search-page key. This activity does not observe that key
        // itself.
        binding?.viewSearchBg?.setThrottledClickListenerSeconds {
            LiveEventBus.get<String>(START_WORKER_SEARCH_PAGE)
                .post("start")
        }
    }

    private val userManagerService by lazy { createUserManagerService() }
    private val permissionManagerService by lazy {
        createPermissionManagerService()
    }

    /**
     * The keys are `internal`, so other classes in the module can post or observe the same events.
     */
    companion object {
        internal val START_WORKER_SEARCH_PAGE = "startSearchWorkerPage"
        internal val CHANGE_TEAM_SUCCESS = "SwitchTeamSuccess"

        private fun createMmkv(): MMKV {
            return MMKV.mmkvWithID("workerManager", MMKV.MULTI_PROCESS_MODE)
        }

        private fun createUserManagerService() = RouteNavigator.getInstance().getService(
            UserManagerService::class.java
        )

        fun createPermissionManagerService() =  RouteNavigator.getInstance().getService(
            PermissionManagerService::class.java
        )
    }
}
