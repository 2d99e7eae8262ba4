package cn.obbenix.team.v2.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import app.ui2.readLong
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ActivitySelectWorkerBinding
import cn.obbenix.team.v2.ui.adapter.SelectWorkerAdapter
import cn.obbenix.team.v2.viewmodel.WorkerManagerViewModel
import cn.obbenix.user_services.services.UserManagerService

/**
 * Picks the managers of the team, or of one of its projects (route /team/SelectWorkerActivity,
 * extras "teamId", "projectId"): the members, the current managers checked; "complete" saves.
 */
class SelectWorkerActivity : BaseDbActivity<ActivitySelectWorkerBinding>() {

    private val viewModel: WorkerManagerViewModel by viewModels()
    private val adapter by lazy { SelectWorkerAdapter() }
    private val userService by lazy { RouteNavigator.getInstance().getService(UserManagerService::class.java) }
    private val teamId by lazy { readLong("teamId").takeIf { it != 0L } ?: userService?.teamId() ?: 0L }
    private val projectId by lazy { readLong("projectId").takeIf { it != 0L } }
    /** The managers when the list was first shown: unchecking one of them unsets them. */
    private var managersBefore: Set<Long>? = null

    override fun getLayout(): Int = R.layout.activity_select_worker

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(getString(R.string.team_select_worker_title))
        binding?.recyclerView?.setupRecyclerView(adapter, itemDecoration = null)
        binding?.edSearch?.doAfterTextChanged { text ->
            viewModel.searchManagerWorkers(teamId, text?.toString()?.trim()?.takeIf { it.isNotEmpty() }, projectId)
        }
        binding?.btnComplete?.setSafeClickListener { save() }
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        viewModel.searchManagerWorkers(teamId, null, projectId)
    }

    private fun render(state: WorkerManagerState) {
        if (managersBefore == null && state.managerWorkers.isNotEmpty()) {
            managersBefore = state.managerWorkers.filter { it.isChecked }.mapNotNull { it.workerId }.toSet()
        }
        adapter.setList(state.managerWorkers)
    }

    private fun save() {
        val checked = adapter.data.filter { it.isChecked }.mapNotNull { it.workerId }
        val shown = adapter.data.mapNotNull { it.workerId }.toSet()
        val unset = managersBefore.orEmpty().intersect(shown) - checked.toSet()
        val opId = userService?.userId
        if (unset.isNotEmpty()) {
            viewModel.updateWorkAssignment(projectId, teamId, unset.map { it.toInt() }.toIntArray(), 0, opId)
        }
        viewModel.updateWorkAssignment(projectId, teamId, checked.map { it.toInt() }.toIntArray(), 1, opId)
    }

    private fun handleEffect(effect: TeamWorkerEffect) {
        when (effect) {
            is TeamWorkerEffect.ShowLoading -> showLoading()
            is TeamWorkerEffect.HiddenLoading -> hideLoading()
            is TeamWorkerEffect.Toast2 -> showAppToast(effect.message)
            is TeamWorkerEffect.SaveLeaderSuccess -> if (effect.Type == 1) {
                showAppToast(getString(R.string.team_saved))
                finish()
            }
            else -> {}
        }
    }
}
