package cn.obbenix.team.v2.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ext.setSafeClickListener
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.team.state.ApplyUiEvent
import app.team.state.ApplyWorkerState
import app.ui2.readIntOr
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamFragmentNewApplyWorkerBinding
import cn.obbenix.team.v2.ui.adapter.ApplyWorkerAdapter
import cn.obbenix.team.v2.viewmodel.ApplyCountViewModel
import cn.obbenix.team.v2.viewmodel.ApplyWorkerViewModel
import cn.obbenix.user_services.services.UserManagerService

/**
 * One list of the team's requests (argument "applyType": 1 join, 2 leave the team, 3 leave a
 * project team): agree to or refuse one request, or all pending ones at once.
 */
class NewApplyWorkerFragment : BaseDbFragment<TeamFragmentNewApplyWorkerBinding>() {

    private val viewModel: ApplyWorkerViewModel by viewModels()
    /** The screen's pending counts (its tab titles), read again once a request is handled. */
    private val countViewModel: ApplyCountViewModel by activityViewModels()
    private val adapter by lazy { ApplyWorkerAdapter { id, agree -> handle(arrayOf(id), agree) } }
    private val teamId: Long by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)?.teamId() ?: 0L
    }

    override fun getLayout(): Int = R.layout.team_fragment_new_apply_worker

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.recyclerView?.setupRecyclerView(adapter, itemDecoration = null)
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener { load(); it.finishRefresh(500) }
        binding?.confirmButton?.setSafeClickListener { handle(pendingIds(), true) }
        binding?.refuseButton?.setSafeClickListener { handle(pendingIds(), false) }
        viewModel.observe(this, state = ::render, sideEffect = ::handleEvent)
        load()
    }

    private fun load() = viewModel.loadPageOfType(teamId, 1, readIntOr("applyType", JOIN))

    private fun pendingIds(): Array<Long> = adapter.data.filter { it.status == 0 }.mapNotNull { it.id }.toTypedArray()

    private fun handle(ids: Array<Long>, agree: Boolean) {
        if (ids.isEmpty()) return
        viewModel.applyToWorkers(teamId, ids, agree)
    }

    private fun render(state: ApplyWorkerState) {
        adapter.setList(state.applyWorkers)
        val empty = state.applyWorkers.isNullOrEmpty()
        binding?.emptyBinding?.root?.setVisibleOrGone(empty)
        binding?.bottomOperateArea()?.setVisibleOrGone(!empty)
    }

    private fun TeamFragmentNewApplyWorkerBinding.bottomOperateArea() = confirmButton.parent as? View

    private fun handleEvent(event: ApplyUiEvent) {
        when (event) {
            is ApplyUiEvent.ShowLoading -> showLoading()
            is ApplyUiEvent.HiddenLoading -> hideLoading()
            is ApplyUiEvent.Toast2 -> showAppToast(event.msg)
            is ApplyUiEvent.ApplySuccess -> {
                showAppToast(event.message ?: getString(R.string.team_done))
                load()
                countViewModel.observeApplyCount()
            }
            is ApplyUiEvent.ApplyFailed -> {
                showAppToast(event.message ?: getString(R.string.team_failed))
                load()
                countViewModel.observeApplyCount()
            }
        }
    }

    companion object {
        const val JOIN = 1
        const val LEAVE = 2
        const val LEAVE_PROJECT = 3

        fun newInstance(applyType: Int) = NewApplyWorkerFragment().apply {
            arguments = Bundle().apply { putInt("applyType", applyType) }
        }
    }
}
