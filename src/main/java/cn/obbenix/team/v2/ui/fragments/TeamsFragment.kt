package cn.obbenix.team.v2.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.lanratia.TeamListItem
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamFragmentWorkerManagerBinding
import cn.obbenix.team.v2.viewmodel.TeamWorkerViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The team page of a worker (TeamManagerActivity's content outside the manager client): the
 * teams the user belongs to, with their leader and projects, calling the leader and leaving a team.
 */
class TeamsFragment : BaseDbFragment<TeamFragmentWorkerManagerBinding>() {

    private val viewModel: TeamWorkerViewModel by viewModels()
    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }

    override fun getLayout(): Int = R.layout.team_fragment_worker_manager

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(getString(R.string.team_my_teams))
        binding?.recyclerView?.setupRecyclerView(adapter, itemDecoration = null)
        viewModel.observe(this, state = ::render, sideEffect = ::handleEvent)
        viewModel.fetchTeams()
    }

    private fun render(state: TeamWorkerState) {
        adapter.update(state.teamList.orEmpty().map { TeamListItem(it, viewModel) })
    }

    private fun handleEvent(event: TeamActionEvent) {
        when (event) {
            is TeamActionEvent.ShowLoading -> showLoading()
            is TeamActionEvent.HiddenLoading -> hideLoading()
            is TeamActionEvent.Toast2 -> showAppToast(event.message)
            TeamActionEvent.LeavePlatTeamSuccess -> {
                showAppToast(getString(R.string.team_left_team))
                viewModel.fetchTeams()
            }
            else -> {}
        }
    }
}
