package cn.obbenix.team.v2.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.team.state.InvertWorkerState
import app.team.state.OperateUiEvent
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamActivityInvertWorkerBinding
import cn.obbenix.team.v2.ui.adapter.InvertWorkerAdapter
import cn.obbenix.team.v2.viewmodel.InvertWorkerViewModel
import cn.obbenix.user_services.services.UserManagerService

/** The team invitations of the user (route /team/invertWorker): agree to join a team or refuse. */
class InvertWorkerActivity : BaseDbActivity<TeamActivityInvertWorkerBinding>() {

    private val viewModel: InvertWorkerViewModel by viewModels()
    private val workerId by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)?.userId ?: 0L
    }
    private val adapter by lazy { InvertWorkerAdapter { id, agree -> viewModel.answer(workerId, id, agree) } }

    override fun getLayout(): Int = R.layout.team_activity_invert_worker

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(getString(R.string.team_invite_title))
        binding?.recyclerView?.setupRecyclerView(adapter, itemDecoration = null)
        viewModel.observe(this, state = ::render, sideEffect = ::handleEvent)
        viewModel.loadInvites(workerId)
    }

    private fun render(state: InvertWorkerState) = adapter.setList(state.invertWorkers)

    private fun handleEvent(event: OperateUiEvent) {
        when (event) {
            is OperateUiEvent.ShowLoading -> showLoading()
            is OperateUiEvent.HiddenLoading -> hideLoading()
            is OperateUiEvent.Toast -> showAppToast(event.message)
            is OperateUiEvent.OperateSuccess -> showAppToast(event.message)
        }
    }
}
