package cn.obbenix.labour.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import adapter.ListStateAdapter
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ActivityLabourListBinding
import cn.obbenix.labour.models.LabourListViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.user.dialog.TellPhoneDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import contract.LabourListEffect
import contract.LabourListState
import cn.obbenix.services.RouteNavigator
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import items.LabourItem
import java.util.UUID

class LabourListActivity : BaseDbActivity<ActivityLabourListBinding>() {

    val viewModel: LabourListViewModel by viewModels()
    private val groupAdapter: GroupAdapter<GroupieViewHolder> by lazy { createGroupAdapter() }
    private val labourAdapter: ListStateAdapter by lazy { createLabourAdapter() }

    private fun createGroupAdapter(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter()
    }

    private fun createLabourAdapter(): ListStateAdapter {
        return ListStateAdapter()
    }


    /**
     * 拨打客服电话
     */
    private fun onTellPhoneClick(it: View) {
        // Each call builds a new random tag, so repeated taps never reuse an existing dialog's
        // tag.
        TellPhoneDialog.newInstance("400 000 0000")
            .showDialog(context, "TellPhoneDialog${UUID.randomUUID()}")
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.load(true)
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.load(false)
    }

    private fun onRefreshMineLabourEvent(refresh: Boolean) {
        // The posted Boolean is ignored; any event on this key starts a pull-to-refresh, which
        // calls onRefresh.
        binding?.refreshLayout?.autoRefresh()
    }

    fun render(state: LabourListState) {
        // A null list renders as an empty list rather than leaving old rows.
        val items = state.labours?.map {
            LabourItem(it, this@LabourListActivity.viewModel)
        } ?: listOf()
        labourAdapter.submitList(items)
    }

    fun handlerEffect(effect: LabourListEffect) {
        when (effect) {
            is LabourListEffect.Close -> {
                close()
            }

            is LabourListEffect.Navigate -> {
                RouteNavigator.getInstance().navigate(effect.route, this)
            }

            is LabourListEffect.ShowEmpty -> {
                labourAdapter.showEmpty(text = "暂无招工单")
                binding?.let {
                    // Stops whichever indicator is running; if the other one were finished, the
                    // spinner would keep showing.
                    if (effect.isRefresh) {
                        it.refreshLayout?.finishRefresh()
                    } else {
                        it.refreshLayout?.finishLoadMore()
                    }
                }
            }

            is LabourListEffect.EnableLoadMore -> {
                binding?.let {
                    it.refreshLayout?.setEnableLoadMore(effect.enabled)
                }
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Subscribing before autoRefresh below means the first load's state and effects reach
        // render and handlerEffect.
        viewModel.observe(this, state = this::render, sideEffect = this::handlerEffect)
        groupAdapter.add(labourAdapter)
        binding?.run {
            titleBar.setTitle("我的招工单")
            titleBar.rightView.setThrottledClickListener {
                onTellPhoneClick(it)
            }
            // Load-more starts enabled; EnableLoadMore effects switch it later.
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
            refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
            recyclerView.setupRecyclerView(groupAdapter)
            // Listeners are set above first, so this initial refresh goes through onRefresh and
            // calls load(false).
            refreshLayout.autoRefresh()
        }
        LiveEventBus
            .get("RefreshMineLabourList", Boolean::class.java)
            .observe(this) { onRefreshMineLabourEvent(it) }
    }

    override fun getLayout(): Int = R.layout.activity_labour_list
}
