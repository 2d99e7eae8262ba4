/*
 * Shows the paged pending-center list for one category code read from the fragment arguments.
 * initView subscribes to the view model, wires the list and refresh callbacks, then requests the
 * first page. The pull-to-refresh and load-more callbacks save their RefreshLayout, so the
 * DataLoadedEffect handler can stop the matching animation, merge the new page into itemsList and
 * push the list to the adapter. The item decoration calls getGroupInfo for each position to group
 * entries by their state.
 */
package cn.obbenix.team.v3.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.resources.R
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.databinding.FragmentPendingCenterBinding
import cn.obbenix.team.databinding.TeamRequestEmptyBinding
import cn.obbenix.team.v3.pojo.PendingCenterResponseData
import cn.obbenix.team.v3.ui.adapter.PendingCenterAdapter
import cn.obbenix.team.v3.ui.viewmodel.PendingCenterViewModel
import cn.obbenix.team.v3.ui.weights.PendingTypeDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import k7.PendingCenterEffect
import k7.PendingCenterState
import p7.GroupInfo
import x0.getCompatColor
import x0.setup

/**
 * 待办中心
 */
class PendingCenterFragment: BaseDbFragment<FragmentPendingCenterBinding>() {

    private val viewModel by viewModels<PendingCenterViewModel>()

    /**
     * Set by the refresh or load-more callback and null before the first gesture, so the initial
     * load has no animation to finish.
     */
    private var refreshHelper: RefreshLayout? = null

    override fun getLayout(): Int = cn.obbenix.team.R.layout.fragment_pending_center
    /**
     * Read from the arguments under KEY_CATEGORY_CODE, with "-1" as the fallback passed to
     * getParam.
     */
    val categoryCode: String by lazy { getParam<String>(KEY_CATEGORY_CODE, "-1") }

    val adapter: PendingCenterAdapter by lazy { PendingCenterAdapter() }

    /**
     * Holds every page loaded since the last refresh; it is cleared only by a DataLoadedEffect
     * whose isRefresh is true.
     */
    val itemsList: MutableList<PendingCenterResponseData> by lazy { mutableListOf() }

    private val emptyView by lazy { TeamRequestEmptyBinding.inflate(LayoutInflater.from(requireContext())).apply {
        emptyLayout.setBackgroundColor(this@PendingCenterFragment.getCompatColor(R.color.bg_f6f6f6))
    }.root }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(
            this,
            this::render,
            this::effect
        )
        setupList()
        viewModel.loadData(true, categoryCode)
    }

    private fun setupList() {
        getBinding()?.let { binding ->
            binding.recyclerView.setup(
                adapter,
                decoration = PendingTypeDecoration(requireContext(), ::getGroupInfo)
            )
            binding.refreshLayout.setOnRefreshListener(::onRefresh)
            binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        }
    }

    /**
     * Groups by state across the whole list: for states [A, A, B], position 1 gives position 1 and
     * groupSize 2, and position 2 gives position 0 and groupSize 1, so the first entry of a run
     * gets 0; an empty adapter returns a blank GroupInfo without indexing.
     */
    private fun getGroupInfo(position: Int): GroupInfo {
        if (adapter.data.isEmpty()) {
            return GroupInfo("", "", 0, 0)
        }
        val bean = adapter.data[position]
        val data = adapter.data.filter {
            it.state == bean.state
        }
        return GroupInfo(
            name = bean.groupName(),
            businessCode = bean.count,
            position = if (position > 0 && bean.state == adapter.data[position - 1].state) position else 0,
            groupSize = data.size
        )
    }

    private fun onRefresh(refresh: RefreshLayout) {
        viewModel.refreshData(categoryCode = categoryCode)
        refreshHelper = refresh
    }

    private fun onLoadMore(refresh: RefreshLayout) {
        viewModel.loadData(false, categoryCode)
        refreshHelper = refresh
    }

    private fun render(state: PendingCenterState) {

    }

    private fun effect(effect: PendingCenterEffect) {
        when (effect) {
            is PendingCenterEffect.NavigateBackEffect -> navigateBack()
            is PendingCenterEffect.HideLoadingEffect -> {
                hideLoading()
            }

            is PendingCenterEffect.DataLoadedEffect -> {
                effect.data?.let {
                    if (it.isRefresh) {
                        itemsList.clear()
                        // Load-more is re-enabled here, then overridden below by the response's
                        // isLoadData.
                        getBinding()?.refreshLayout?.setEnableLoadMore(true)
                        refreshHelper?.finishRefresh()
                    } else {
                        refreshHelper?.finishLoadMore()
                    }
                    it.pendingCenterItems?.let {  itemsList.addAll(it) }
                    adapter.setList(itemsList)

                    // handle empty view
                    if (adapter.data.isEmpty()) {
                        // The empty view is attached only when the merged list has no entries.
                        adapter.setEmptyView(emptyView)
                    }

                    // Load-more stays possible only while the response's isLoadData is true.
                    getBinding()?.refreshLayout?.setEnableLoadMore(it.isLoadData)
                }

            }

            else -> {}
        }
    }

    companion object {

        const val KEY_CATEGORY_CODE = "categoryCode"

        /**
         * param categoryCode 分类编码
         */
        fun newInstance(categoryCode: String?) = PendingCenterFragment().apply {
            // The category code is stored as given, including null.
            arguments = Bundle().apply {
                putString(KEY_CATEGORY_CODE, categoryCode)
            }
        }
    }
}
