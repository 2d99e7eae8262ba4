package cn.obbenix.team.v2.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.team.state.MiniGroupState
import app.team.state.SimpleUiEvent
import app.ui2.readInt
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamActivityMiniGroupBinding
import cn.obbenix.team.v2.ui.adapter.MiniGroupWorkerAdapter
import cn.obbenix.team.v2.viewmodel.MiniGroupViewModel

/** A small group's page (route /team/groupInfo, extra "groupId"): its name, project and workers. */
class MiniGroupActivity : BaseDbActivity<TeamActivityMiniGroupBinding>() {

    private val viewModel: MiniGroupViewModel by viewModels()
    private val adapter by lazy { MiniGroupWorkerAdapter() }

    override fun getLayout(): Int = R.layout.team_activity_mini_group

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(getString(R.string.team_group_title))
        binding?.recyclerView?.setupRecyclerView(adapter, itemDecoration = null)
        viewModel.observe(this, state = ::render, sideEffect = { event ->
            if (event is SimpleUiEvent.Toast) showAppToast(event.message)
        })
        viewModel.load(readInt("groupId"))
    }

    private fun render(state: MiniGroupState) {
        val group = state.data ?: return
        binding?.groupName?.text = group.name
        binding?.workspaceName?.text = group.workspaceName
        adapter.setList(group.workerList)
    }
}
