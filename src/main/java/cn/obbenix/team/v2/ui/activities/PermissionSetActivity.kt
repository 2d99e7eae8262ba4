package cn.obbenix.team.v2.ui.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.showAppToast
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import app.ui2.readIntOr
import app.ui2.readLong
import app.ui2.readString
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamActivityPermissionSetBinding
import cn.obbenix.team.v2.pojo.Permission
import cn.obbenix.team.v2.ui.adapter.PermissionAdapter
import cn.obbenix.team.v2.viewmodel.TeamWorkerViewModel
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * A manager's permissions (route /team/permissionSet, extras "pType" 1 team / 2 project,
 * "workerId", "projectId", "workName"): each permission group with a switch per permission; a
 * switch grants or takes back that permission at once.
 */
class PermissionSetActivity : BaseDbActivity<TeamActivityPermissionSetBinding>() {

    private val viewModel: TeamWorkerViewModel by viewModels()
    private val pType by lazy { readIntOr("pType", 1) }
    private val workerId by lazy { readLong("workerId") }
    private val projectId by lazy { readLong("projectId") }
    private val teamId by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)?.teamId() ?: 0L
    }

    override fun getLayout(): Int = R.layout.team_activity_permission_set

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(getString(R.string.team_permission_title, readString("workName").orEmpty()))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        viewModel.observe(this, state = ::render, sideEffect = ::handleEvent)
        LiveEventBus.get<Map<String, Any?>>("permissionSet").observe(this) { change ->
            val params = change.filterValues { it != null }.mapValues { it.value!! }.toMutableMap()
            params["workerId"] = workerId
            params["teamId"] = teamId
            if (pType == 2) params["projectId"] = projectId
            viewModel.saveResource(params)
        }
        if (pType == 2) viewModel.fetchProjectPermission(projectId, workerId, teamId)
        else viewModel.fetchTeamPermission(teamId, workerId)
    }

    private fun render(state: TeamWorkerState) {
        val groups: List<Pair<String, List<Permission>>> = if (pType == 2) {
            state.projPermission?.resources.orEmpty().map { it.resourceTypeName to it.resources.orEmpty() }
        } else {
            state.teamPermission?.resources.orEmpty().map { it.resourceTypeName to it.resources.orEmpty() }
        }
        val adapters = groups.flatMap { (name, permissions) ->
            listOf(GroupTitleAdapter(name), PermissionAdapter(pType).apply { setList(permissions) })
        }
        binding?.recyclerView?.adapter = ConcatAdapter(adapters)
    }

    private fun handleEvent(event: TeamActionEvent) {
        when (event) {
            is TeamActionEvent.ShowLoading -> showLoading()
            is TeamActionEvent.HiddenLoading -> hideLoading()
            is TeamActionEvent.Toast2 -> showAppToast(event.message)
            else -> {}
        }
    }

    /** The name of a permission group, above its permissions. */
    private class GroupTitleAdapter(private val title: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(36, 24, 36, 12) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = title
        }

        override fun getItemCount() = 1
    }
}
