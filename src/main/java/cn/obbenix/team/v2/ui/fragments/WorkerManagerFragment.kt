package cn.obbenix.team.v2.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ext.gone
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.team.state.TeamWorkerEffect
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamFragmentWorkerManagerBinding
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import cn.obbenix.team.v2.ui.adapter.WorkerAdapter
import cn.obbenix.team.v2.viewmodel.WorkerManagerViewModel
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The team manager page of the manager client (TeamManagerActivity's content): the team's leader,
 * managers and members; a member's "more" button offers to remove them from the team.
 */
class WorkerManagerFragment : BaseDbFragment<TeamFragmentWorkerManagerBinding>() {

    private val viewModel: WorkerManagerViewModel by viewModels()
    private val adapter by lazy { WorkerAdapter() }
    private val userService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override fun getLayout(): Int = R.layout.team_fragment_worker_manager

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // TeamManagerActivity shows the title bar of this page.
        binding?.titleBar?.gone()
        binding?.recyclerView?.setupRecyclerView(adapter, itemDecoration = null)
        viewModel.observe(this, sideEffect = ::handleEffect)
        LiveEventBus.get<Map<String, Any>>("showMoreDlg").observe(viewLifecycleOwner) { worker ->
            confirmRemove(worker)
        }
        viewModel.fetchWorkers(teamId())
    }

    private fun teamId(): Long = userService?.teamId() ?: 0L

    private fun confirmRemove(worker: Map<String, Any>) {
        val context = context ?: return
        CommDialog(context).apply {
            title(getString(R.string.team_remove_worker_title))
            content(getString(R.string.team_remove_worker_content, worker["name"]?.toString().orEmpty()))
            positiveButton(getString(R.string.team_remove)) {
                viewModel.removeWorker(
                    (worker["workerId"] as? Number)?.toLong() ?: 0L,
                    (worker["teamId"] as? Number)?.toLong() ?: teamId(),
                    userService?.userId ?: 0L,
                    (worker["organizationalNodeUserId"] as? Number)?.toLong() ?: 0L
                )
            }
            negativeButton(getString(R.string.team_cancel))
        }.show()
    }

    private fun handleEffect(effect: TeamWorkerEffect) {
        when (effect) {
            is TeamWorkerEffect.RenderList -> adapter.setList(members(effect.page))
            is TeamWorkerEffect.ShowLoading -> showLoading()
            is TeamWorkerEffect.HiddenLoading -> hideLoading()
            is TeamWorkerEffect.Toast2 -> showAppToast(effect.message)
            is TeamWorkerEffect.RemoveWorker -> {
                val fail = effect.dissolveTeamFails?.firstOrNull()
                if (fail != null) {
                    showAppToast(fail.msg ?: fail.title)
                } else {
                    showAppToast(getString(R.string.team_removed))
                    viewModel.fetchWorkers(teamId())
                }
            }
            else -> {}
        }
    }

    /** The leader, then the managers, then the other members, each once. */
    private fun members(page: TeamWorkerWrapper?) =
        (listOfNotNull(page?.leader) + page?.manager.orEmpty() + page?.workers.orEmpty()).distinctBy { it.workerId }
}
