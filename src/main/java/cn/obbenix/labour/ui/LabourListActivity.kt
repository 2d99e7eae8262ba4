/*
 * Shows the user's labour orders in a list with pull-to-refresh and load-more. initView subscribes
 * render and handlerEffect to the view model, nests labourAdapter inside groupAdapter on the
 * recycler view, and starts an automatic refresh. Gestures call viewModel.refresh with true for
 * refresh or false for load-more. render rebuilds the items from each state, while effects show
 * toasts, stop the matching indicator or toggle load-more.
 */
package cn.obbenix.labour.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import emptystate.EmptyViews as ListStateAdapter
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
import app.labour.state.PageEffect
import app.labour.state.ListState
import app.ext.showToastMessage
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import labour.item.MyLabourItem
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
        // A random UUID is added to the tag, so each click uses a distinct fragment tag.
        TellPhoneDialog.newInstance("400 000 0000")
            .showDialog(getContext(), "TellPhoneDialog${UUID.randomUUID()}")
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // False marks this call as a load-more, unlike the pull-to-refresh handler, which passes
        // true.
        viewModel.refresh(false)
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh(true)
    }

    private fun onRefreshMineLabourEvent(refresh: Boolean) {
        // The event's Boolean is ignored, so any event refreshes. autoRefresh fires the refresh
        // listener, which leads to onRefresh and viewModel.refresh(true).
        binding?.refreshLayout?.autoRefresh()
    }

    fun render(state: ListState) {
        // A null list maps to an empty list, so the adapter is cleared rather than left stale.
        // Every item shares this activity's view model.
        val items = state.list?.map {
            MyLabourItem(it, this@LabourListActivity.viewModel)
        } ?: listOf()
        labourAdapter.update(items)
    }

    fun handlerEffect(effect: PageEffect) {
        when (effect) {
            is PageEffect.ToastEffect -> showToastMessage(effect.message)

            is PageEffect.FinishSmartRefreshEffect -> {
                // This runs on every finish effect, for refresh and load-more alike, before the
                // indicator is stopped.
                labourAdapter.addEmpty(emptyMsg = "暂无招工单")
                binding?.let {
                    // isRefresh picks which indicator to stop. Finishing the other one would leave
                    // the active spinner running.
                    if (effect.isRefresh) {
                        it.refreshLayout?.finishRefresh()
                    } else {
                        it.refreshLayout?.finishLoadMore()
                    }
                }
            }

            is PageEffect.SetEnableLoadMoreEffect -> {
                binding?.let {
                    it.refreshLayout?.setEnableLoadMore(effect.enable)
                }
            }

            else -> Unit
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // render receives each state and handlerEffect each one-off effect, with this activity as
        // the lifecycle owner.
        viewModel.observe(this, state = this::render, sideEffect = this::handlerEffect)
        // The recycler view is given groupAdapter, so the labour items reach the screen only
        // through this nesting.
        groupAdapter.add(labourAdapter)
        binding?.run {
            titleBar.setTitle("我的招工单")
            titleBar.rightView.setThrottledClickListener {
                onTellPhoneClick(it)
            }
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
            refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
            recyclerView.setupRecyclerView(groupAdapter)
            // The listeners must already be set here, because autoRefresh fires onRefresh to load
            // the first page.
            refreshLayout.autoRefresh()
        }
        // Bound to this activity's lifecycle, so events trigger a refresh only while the activity
        // is observing.
        LiveEventBus
            .get("RefreshMineLabourList", Boolean::class.java)
            .observe(this) { onRefreshMineLabourEvent(it) }
    }

    override fun getLayout(): Int = R.layout.activity_labour_list
}
