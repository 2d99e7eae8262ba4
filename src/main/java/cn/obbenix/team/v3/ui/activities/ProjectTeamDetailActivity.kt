package cn.obbenix.team.v3.ui.activities

import android.os.Bundle
import app.ext.dialPhone
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ui2.readLong
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ActivityProjectTeamDetailBinding
import cn.obbenix.team.v3.ui.dialogs.LeaveFailReasonDialog
import cn.obbenix.team.v3.ui.viewmodel.ProjectTeamViewModel
import cn.obbenix.ui.dialogs.CommDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import team.state.State
import team.state.TeamEffect

/**
 * The project team page (route /team/project/team/detail, extra "nodeId" = the project team's
 * organisation node): the team's details and managers; the operate area leaves the project team.
 */
class ProjectTeamDetailActivity : BaseDbActivity<ActivityProjectTeamDetailBinding>() {

    private val viewModel: ProjectTeamViewModel by viewModel { parametersOf(readLong("nodeId")) }
    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }

    override fun getLayout(): Int = R.layout.activity_project_team_detail

    override fun initView(savedInstanceState: Bundle?) {
        binding?.recycler?.setupRecyclerView(adapter, itemDecoration = null)
        binding?.operateArea?.setThrottledClickListenerSeconds { viewModel.showOperate() }
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        viewModel.loadDetail()
    }

    private fun render(state: State) {
        adapter.update(state.page)
    }

    private fun handleEffect(effect: TeamEffect) {
        when (effect) {
            is TeamEffect.ShowLoading -> showLoading()
            TeamEffect.HiddenLoading -> hideLoading()
            is TeamEffect.Toast -> showAppToast(effect.message)
            is TeamEffect.MakeCall -> dialPhone(effect.phone)
            TeamEffect.ShowOperate -> CommDialog(this).apply {
                title(getString(R.string.team_leave_project_team))
                content(getString(R.string.team_leave_project_team_content))
                positiveButton(getString(R.string.team_leave)) { viewModel.leaveProjectTeam() }
                negativeButton(getString(R.string.team_cancel))
            }.show()
            TeamEffect.LeaveProjectTeamSuccess -> {
                showAppToast(getString(R.string.team_left_project_team))
                finish()
            }
            is TeamEffect.LeaveProjectTeamFailed ->
                LeaveFailReasonDialog.newInstance(effect.fails).showDialog(this, "team_dialog_leave_fail_reason")
        }
    }
}
