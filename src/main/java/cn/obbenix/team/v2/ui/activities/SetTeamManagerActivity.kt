package cn.obbenix.team.v2.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import app.team.state.WorkerManagerState
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamActivitySetTeamManagerBinding
import cn.obbenix.team.v2.pojo.ProjectWrapper
import cn.obbenix.team.v2.ui.adapter.ProjectAdapter
import cn.obbenix.team.v2.ui.adapter.TeamManagerWorkerAdapter
import cn.obbenix.team.v2.viewmodel.TeamWorkerViewModel
import cn.obbenix.team.v2.viewmodel.WorkerManagerViewModel
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The manager settings (route /team/setTeamManager): the team's managers and each project's
 * managers; a manager opens their permissions, "add" picks managers (SelectWorkerActivity).
 */
class SetTeamManagerActivity : BaseDbActivity<TeamActivitySetTeamManagerBinding>() {

    private val workerViewModel: WorkerManagerViewModel by viewModels()
    private val teamViewModel: TeamWorkerViewModel by viewModels()
    private val managerAdapter by lazy { TeamManagerWorkerAdapter() }
    private val projectAdapter by lazy { ProjectAdapter() }
    private val teamId by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)?.teamId() ?: 0L
    }

    override fun getLayout(): Int = R.layout.team_activity_set_team_manager

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(getString(R.string.team_set_manager_title))
        binding?.titleBar?.setRightTitle(getString(R.string.team_add_manager))
        binding?.titleBar?.rightView?.setOnClickListener { selectManagers(null) }
        binding?.managerRecycler?.setupRecyclerView(managerAdapter, itemDecoration = null)
        binding?.projectRecycler?.setupRecyclerView(projectAdapter, itemDecoration = null)
        workerViewModel.observe(this, state = ::renderManagers)
        teamViewModel.observe(this, state = ::renderProjects, sideEffect = ::handleEvent)
        LiveEventBus.get<ProjectWrapper?>("addProjectManager").observe(this) { project ->
            project?.let { selectManagers(it.projectId) }
        }
    }

    override fun onResume() {
        super.onResume()
        workerViewModel.searchWorkers(teamId, "")
        teamViewModel.fetchProjectWrappers(teamId)
    }

    private fun selectManagers(projectId: Long?) {
        RouteNavigator.getInstance().navigate("/team/SelectWorkerActivity", this) {
            it.withLong("teamId", teamId)
            projectId?.let { id -> it.withLong("projectId", id) }
        }
    }

    private fun renderManagers(state: WorkerManagerState) {
        managerAdapter.setList(state.teamWorkerWrapper?.manager)
    }

    private fun renderProjects(state: TeamWorkerState) {
        projectAdapter.setList(state.projects)
    }

    private fun handleEvent(event: TeamActionEvent) {
        when (event) {
            is TeamActionEvent.ShowLoading -> showLoading()
            is TeamActionEvent.HiddenLoading -> hideLoading()
            is TeamActionEvent.Toast2 -> showAppToast(event.message)
            else -> {}
        }
    }
}
