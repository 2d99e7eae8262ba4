/*
 * Shows a paged, pull-to-refresh list of browse records whose updates arrive as effects from
 * MineRecordsViewModel, since render does nothing. initView sets up the adapter, the optional
 * group decoration and the refresh listener, then asks for the first page. onRefresh and
 * onLoadMore each keep the RefreshLayout they receive, so a later LoadState effect can finish the
 * matching spinner. LoadState also sets hasMore, which gates further paging and turns on the
 * no-more footer. A "cancelCollectSuccess" bus event starts a full refresh.
 */
package cn.obbenix.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user.R
import cn.obbenix.user.adapter.MineRecordsAdapter
import cn.obbenix.user.databinding.FragmentMineRecordsBinding
import cn.obbenix.user.databinding.MineRecordsEmptyViewBinding
import cn.obbenix.user.v2.contract.BrowseRecordsContract.BrowseRecordsEffect
import cn.obbenix.user.v2.contract.BrowseRecordsContract.BrowseRecordsState
import cn.obbenix.user.viewmodel.MineRecordsViewModel
import cn.obbenix.user.widget.RecordsItemDecoration
import cn.obbenix.user_services.pojo.BrowseRecordBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.ext.showAppToast
import com.jeremyliao.liveeventbus.LiveEventBus
import records.RecordsGroupInfo

class MineRecordsFragment : BaseDbFragment<FragmentMineRecordsBinding>(), OnRefreshLoadMoreListener {

    private val viewModel: MineRecordsViewModel by viewModels()

    private var adapter: MineRecordsAdapter? = null

    private var refreshLayout: RefreshLayout? = null

    private var loadMoreLayout: RefreshLayout? = null

    /**
     * When arguments exist but lack the key, the type is 1; when there are no arguments at all, it
     * is null.
     */
    val type: Int? by lazy { arguments?.getInt("type", 1) }

    private val jobRequireId: String? by lazy { arguments?.getString("jobRequireId") }

    /**
     * getLong gives 0 for a missing key, and create stores 0L for a null jobId, so a null passed
     * to create arrives here as 0.
     */
    val jobId: Long? by lazy { arguments?.getLong("jobId") }

    private var needFooterView : Boolean = false

    override fun getLayout(): Int = R.layout.fragment_mine_records

    /**
     * Used only in group mode, where it holds every page loaded since the last reset.
     */
    private val records = ArrayList<BrowseRecordBean>()

    /**
     * Starts true so the first load-more request reaches the view model.
     */
    private var hasMore = true

    /**
     * Inflated once, so the same view instance is added as the footer and later removed by
     * onRefresh.
     */
    private val noMoreFooterView by lazy {
        layoutInflater.inflate(R.layout.item_records_list_footer, null, false)
    }

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        needFooterView = arguments?.getBoolean("needFooterView", false) ?: false
        viewModel.observe(
            lifecycleOwner = this,
            state = ::render,
            sideEffect = ::handlerEffect
        )
        viewModel.setRecordType(type)
        // The callback's three values are passed unchanged to cancelCollect, and only after the
        // user confirms the dialog.
        val recordsAdapter = MineRecordsAdapter(viewModel) { position, allSelect, groupFirstBrowseId ->
            context?.let { ctx ->
                ctx.showCommDialog {
                    content("是否确认取消收藏？")
                    positiveButton("确定") {
                        viewModel.cancelCollect(position, allSelect, groupFirstBrowseId)
                    }
                }
            }
        }
        adapter = recordsAdapter
        // The empty view is installed once and hidden, so it appears only when
        // showEmptyViewIfNeeded finds no data.
        if (recordsAdapter.data.isEmpty() && recordsAdapter.getEmptyView()==null) {
            //设置空数据视图
            MineRecordsEmptyViewBinding.inflate(LayoutInflater.from(requireContext())).root.apply {
                recordsAdapter.setEmptyView(this)
                recordsAdapter.getEmptyView()?.visibility = View.GONE
            }
        }
        // In group mode, the decoration asks getGroupInfoAtPosition about each position it draws.
        if (viewModel.isGroupMode()) {
            binding?.recyclerView?.setupRecyclerView(
                recordsAdapter,
                itemDecoration = RecordsItemDecoration(requireContext()) { position -> getGroupInfoAtPosition(position) }
            )
        } else {
            binding?.recyclerView?.setupRecyclerView(recordsAdapter, itemDecoration = null)
        }

        val paddingtop = 0.dpToPx(BaseApp.context).toInt()
        val paddingLeft = 0.dpToPx(BaseApp.context).toInt()
        val paddingRight = 0.dpToPx(BaseApp.context).toInt()
        // Only the bottom padding is non-zero: 12 dp, converted to whole pixels.
        val paddingBottom = 12.dpToPx(BaseApp.context).toInt()
        binding?.recyclerView?.setPadding(paddingLeft, paddingtop, paddingRight, paddingBottom)
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // On this first request, both stored RefreshLayouts are still null, so the LoadState that
        // follows finishes no spinner.
        viewModel.loadRecords(jobId = jobId, jobRequireId = jobRequireId, showLoading = true)

        // After a "cancelCollectSuccess" event, onCancelCollected calls autoRefresh on smartRefreshLayout.
        LiveEventBus.get<Any>("cancelCollectSuccess").observe(this) {
            onCancelCollected()
        }
    }

    /**
     * Left empty: all UI changes come through handlerEffect.
     */
    private fun render(state: BrowseRecordsState) {}

    private fun handlerEffect(effect: BrowseRecordsEffect) {
        when(effect) {
            is BrowseRecordsEffect.ShowToast-> showAppToast(effect.message)
            is BrowseRecordsEffect.LoadState -> {
                hasMore = effect.hasMore
                // The refreshing flag picks which stored layout to finish, the one from onRefresh
                // or the one from onLoadMore.
                if (effect.refreshing) {
                    refreshLayout?.finishRefresh()
                } else {
                    loadMoreLayout?.finishLoadMore()
                }
                // Once hasMore is false, later calls to onLoadMore return early without asking for more
                // records.
                if (!hasMore) {
                    loadMoreLayout?.finishLoadMoreWithNoMoreData()
                    if (needFooterView) {
                        adapter?.addFooterView(noMoreFooterView)
                    }
                    binding?.smartRefreshLayout?.setEnableLoadMore(false)
                }
            }
            is BrowseRecordsEffect.Finish ->finishActivity()
            is BrowseRecordsEffect.Clear -> {
                adapter?.setList(effect.data)
            }
            is BrowseRecordsEffect.ListResult -> {
                effect.list?.let { effectList ->
                    if (viewModel.isGroupMode()) {
                        // A reset starts the list again; otherwise the page is appended, and the
                        // whole accumulated list, not just the new page, is passed to
                        // submitRecords.
                        if (effect.reset) {
                            records.clear()
                        }
                        records.addAll(effectList)
                        viewModel.submitRecords(records)
                    } else {
                        if (effect.reset) {
                            adapter?.setList(effectList)
                        } else {
                            adapter?.addData(effectList)
                        }
                    }
                }
                showEmptyViewIfNeeded()
            }
            is BrowseRecordsEffect.RemoveItem -> {
                // Here effect.index is treated as an index into the adapter's current data.
                val deleteItem = adapter?.data?.get(effect.index) as BrowseRecordBean?
                deleteItem?.let {
                    adapter?.remove(it)
                }
                showEmptyViewIfNeeded()
            }
        }
    }

    /**
     * This only makes the empty view visible; nothing in this class hides it again after initView.
     */
    private fun showEmptyViewIfNeeded() {
        adapter?.let {
            if (it.data.isEmpty()) {
                it.getEmptyView()?.visibility = View.VISIBLE
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreLayout = refreshLayout

        // Does the same no-more handling as the LoadState branch, for a pull that happens after
        // the last page.
        if (!hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            if (needFooterView) {
                adapter?.addFooterView(noMoreFooterView)
            }
            binding?.smartRefreshLayout?.setEnableLoadMore(false)
            return
        }

        // refresh = false asks for the next page, which the ListResult effect then appends.
        viewModel.loadRecords(refresh = false, jobRequireId = jobRequireId, jobId = jobId)
    }


    /**
     * The layout is kept for a later LoadState with refreshing true. Passing true to setEnableLoadMore reverses
     * the setEnableLoadMore(false) made when hasMore ran out.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Storing the layout lets the next LoadState with refreshing true finish this refresh.
        // setEnableLoadMore(true) undoes the disabling done when hasMore ran out, and the footer
        // is removed before the fresh first page arrives.
        this.refreshLayout = refreshLayout
        binding?.smartRefreshLayout?.setEnableLoadMore(true)
        if (needFooterView) {
            adapter?.removeFooterView(noMoreFooterView)
        }
        viewModel.loadRecords(jobRequireId = jobRequireId, jobId = jobId)
    }

    private fun onCancelCollected(){
        // autoRefresh starts a refresh through the listener set in initView, which leads to
        // onRefresh.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    /**
     * 获取position的组信息
     * @param position 当前项的数组的position
     * @return RecordsGroupInfo 当前项是组的第几项（未找到为-1）, 组内项数, 日期显示文本
     */
    private fun getGroupInfoAtPosition(position: Int): RecordsGroupInfo {
        // Invalid positions and a missing adapter give the neutral value (0, 0, "").
        val trueAdapter = adapter ?: return RecordsGroupInfo(0, 0, "")
        if (trueAdapter.data.isEmpty() || position == -1 || position >= trueAdapter.data.size) {
            return RecordsGroupInfo(0, 0, "")
        }
        val item = trueAdapter.data[position] as BrowseRecordBean
        // A null groupSize counts as a group of 0 items.
        val elementNumInGroup = item.groupSize ?: 0

        // For browseId 5 and groupFirstBrowseIds [3, 5, 9], the index is 1. A browseId not in the
        // list gives -1, and a null list gives 0.
        val indexInGroupFirstBrowseIds = item.groupFirstBrowseIds?.indexOfFirst { item.browseId == it } ?: 0

        return RecordsGroupInfo(indexInGroupFirstBrowseIds, elementNumInGroup, item.browseDateDisplayStr ?: "")
    }



    companion object {
        /**
         * A null needFooterView becomes true and a null jobId becomes 0L, so initView never sees
         * these keys missing.
         */
        fun create(
            type: Int,
            jobId: Long? = null,
            jobRequireId: String? = null,
            needFooterView: Boolean? = true
        ): MineRecordsFragment {
            return MineRecordsFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("jobRequireId", jobRequireId)
                    putLong("jobId", jobId ?: 0L)
                    putBoolean("needFooterView", needFooterView ?: true)
                }
            }
        }
    }
}
