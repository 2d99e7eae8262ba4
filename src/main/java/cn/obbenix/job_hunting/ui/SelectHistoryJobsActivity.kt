/*
 * Shows the user's own recruitment posts page by page and lets them pick one, which is posted as a
 * job id on the "selectCopyHistoryJob" LiveEventBus channel before the screen closes. initView
 * subscribes render and handleEffect to MyRecruitViewModel and then requests page 1. render uses
 * the shared pageNum field to decide whether incoming data replaces the list or is appended to it.
 * Selection state lives both in each bean's isSelect flag and in selectedJobId. The confirm button
 * is enabled only after a click leaves an item selected.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivitySelectHistoryJobsBinding
import cn.obbenix.job_hunting.databinding.ItemSelectHistoryJobsBinding
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import cn.obbenix.job_hunting.pojo.setPrice
import cn.obbenix.job_hunting.utils.JobUtils
import cn.obbenix.job_hunting.viewmodel.MyRecruitViewModel
import cn.obbenix.resources.R as ResR
import cn.obbenix.services.flowex.observe
import app.ext.formatTimestamp
import cn.obbenix.ui.ext.TextJoiner
import com.gyf.immersionbar.ImmersionBar
import intent.MyRecruitEffect
import intent.MyRecruitState
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import com.jeremyliao.liveeventbus.LiveEventBus
class SelectHistoryJobsActivity : BaseDbActivity<ActivitySelectHistoryJobsBinding>() {

    private val viewModel by viewModels<MyRecruitViewModel>()

    /**
     * One-based page index passed to loadPage; render reads it to choose between replacing and
     * appending, so it must be updated before the request is made.
     */
    private var pageNum = 1

    /**
     * Job id of the most recently selected row; the confirm handler posts it only while the button
     * is enabled.
     */
    private var selectedJobId: Long? = null

    private val footerView by lazy {
        // Inflated once with attachToRoot false, so the decor view only supplies layout params and
        // the same instance can be added as the footer.
        LayoutInflater.from(this).inflate(R.layout.job_hunting_select_history_jobs, window.decorView as? ViewGroup, false)
    }

    private val emptyView by lazy {
        LayoutInflater.from(this).inflate(R.layout.job_hunting_empty_my_recruit, window.decorView as? ViewGroup, false)
    }

    private val adapter: BaseListAdapter<MyRecruitBean, BaseViewHolder> =
        object : BaseListAdapter<MyRecruitBean, BaseViewHolder>(R.layout.item_select_history_jobs) {
            override fun convert(holder: BaseViewHolder, item: MyRecruitBean?, position: Int) {
                // A null item leaves the recycled row unchanged.
                item ?: return
                val context = holder.itemView.context
                holder.getBinding<ItemSelectHistoryJobsBinding> {
                    // The green-bordered background marks the selected row; every other row gets
                    // the neutral border.
                    itemLayout.setBackgroundResource(if (item.isSelect) R.drawable.job_shape_ffffff_r12_line_08a86d else R.drawable.job_shape_ffffff_r12_line_14000000_1)
                    titleView.text = item.title
                    publishDateView.text = item.publishDate.formatTimestamp()
                    // Welfare entries with a null or empty name are dropped before their names are
                    // collected.
                    val welfareList = item.recruitWelfare?.filter { it?.name.isNullOrEmpty().not() }?.map { it?.name ?: "" }
                    // Tags are the work duration first, then the welfare names; for example,
                    // duration "3天" and welfare ["包吃"] give ["工期 3天", "包吃"].
                    val dynamicList = mutableListOf<String>().also { list ->
                        item.workDurationTypeTitle?.let { if (it.isNotEmpty()) list.add("工期 ${item.workDurationTypeTitle}") }
                        welfareList?.let { if (it.isNotEmpty()) list.addAll(welfareList) }
                    }
                    tvTags.setVisibleOrGone(dynamicList.isNullOrEmpty().not())
                    tvTags.text = TextJoiner.join(dynamicList)
                    tvDesc.setVisibleOrGone(item.description.isNullOrEmpty().not())
                    tvDesc.text = item.description
                    setPrice(tvPrice, item.quoteValue, item.quoteUnitDesc)
                    // The price is displayed only for quote type "COMPOSED".
                    tvPrice.setVisibleOrGone(item.quoteType == "COMPOSED")
                    skillsView.setData(JobUtils.SkillsFormatter.format(item.skills, item.quoteType))
                    // Any status other than the two listed, including null, is rendered with the
                    // closed label.
                    when (item.status) {
                        "TO_BE_RELEASED" -> statusLabel.setLabel(
                            text = "待发布",
                            textColor = context.getColorFromRes(ResR.color.bg_4688fa),
                            bgColor = context.getColorFromRes(
                                ResR.color.bg_e8f4ff
                            )
                        )
                        "RECRUITMENT" -> statusLabel.setLabel(
                            text = "招工中",
                            textColor = context.getColorFromRes(ResR.color.text_ff9a26),
                            bgColor = context.getColorFromRes(
                                ResR.color.bg_fff6e9
                            )
                        )
                        else -> statusLabel.setLabel(
                            text = "已关闭",
                            textColor = context.getColorFromRes(
                                ResR.color.text_73000000
                            ),
                            bgColor = context.getColorFromRes(ResR.color.bg_FAFAFA)
                        )
                    }
                }
            }
        }

    override fun getLayout(): Int = R.layout.activity_select_history_jobs

    override fun initStatusBar() {
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(ResR.color.bg_f6f6f6).autoDarkModeEnable(true, 0.2F).autoNavigationBarDarkModeEnable(true, 0.2F).keyboardEnable(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers both callbacks before the first page is requested.
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)

        binding?.apply {
            titleBar.setLeftIcon(ContextCompat.getDrawable(getContext(), R.drawable.close_icon))
            titleBar.setBackgroundColor(this@SelectHistoryJobsActivity.getColorFromRes(ResR.color.bg_f6f6f6))
            recyclerView.setupRecyclerView(adapter, itemDecoration = null)
        }
        bindListeners()
        refreshFirstPage()
    }

    private fun bindListeners() {
        binding?.also {
            it.smartRefreshLayout.setOnRefreshListener { _ ->
                refreshFirstPage()
                // Ends the refresh spinner after a fixed 300 ms delay rather than when data
                // arrives.
                it.smartRefreshLayout.finishRefresh(300)
            }
            it.smartRefreshLayout.setOnLoadMoreListener { _ ->
                loadNextPage()
                it.smartRefreshLayout.finishLoadMore(300)
            }
            it.makeSureButton.setThrottledClickListener {
                // If the button is disabled or no job id is held, the click does nothing and the
                // screen stays open.
                if (binding?.makeSureButton?.isEnabled == true) {
                    selectedJobId?.let { jobId ->
                        LiveEventBus.get<Long>("selectCopyHistoryJob").post(jobId)
                        finish()
                    }
                }
            }
            it.resetButton.setThrottledClickListener {
                finish()
            }
        }
        // Acts as a single-choice toggle: clicking unselected row 2 selects it and clears all
        // others, while clicking a selected row clears every flag and leaves hasSelection false.
        adapter.setOnItemClickListener { _, _, position ->
            var hasSelection = false
            // Only the clicked item can be selected; clicking it again deselects it
            adapter.data.forEachIndexed { index, myRecruitBean ->
                val selected = index == position && myRecruitBean.isSelect == false
                myRecruitBean.isSelect = selected
                if (selected) {
                    hasSelection = true
                    selectedJobId = myRecruitBean.jobId
                }
            }
            // All rows are rebound because the previously selected row, wherever it is, must lose
            // its highlight.
            adapter.notifyItemRangeChanged(0, adapter.data.size)
            binding?.apply {
                this.makeSureButton.isEnabled = hasSelection
            }
        }
    }

    private fun refreshFirstPage() {
        pageNum = 1
        viewModel.loadPage(pageNum)
        // Confirm starts disabled because the replacement list arrives without a selection made on
        // this screen.
        binding?.makeSureButton?.isEnabled = false
    }

    private fun loadNextPage() {
        // The page number is advanced before the request, so render appends the result.
        pageNum += 1
        viewModel.loadPage(pageNum)
    }

    private fun handleEffect(effect: MyRecruitEffect) {
        // Loading is shown and hidden around requests and toasts are displayed; any other effect
        // is ignored.
        when (effect) {
            is MyRecruitEffect.ShowLoadingEffect -> {
                this.showLoading()
            }
            is MyRecruitEffect.ToastEffect -> {
                showAppToast(effect.message)
            }
            is MyRecruitEffect.FinishEffect -> {
                this.hideLoading()
            }
            else -> Unit
        }
    }

    private fun render(state: MyRecruitState) {
        // A state without data leaves the list untouched.
        state.data?.let { response ->
            if (pageNum == 1) {
                adapter.setList(response.list)
                if (response.list.isNullOrEmpty()) {
                    // An empty first page shows the empty view instead of adding the footer.
                    adapter.setEmptyView(emptyView)
                } else {
                    // The footer is added only once, even though page 1 may be reloaded many
                    // times.
                    if (adapter.getFooterLayout() == null) {
                        adapter.addFooterView(footerView)
                    }
                }
            } else {
                adapter.addData(response.list.orEmpty())
            }
            binding?.apply {
                // Load-more stays on while fewer rows are loaded than the total: 20 of 45 keeps it
                // on, 45 of 45 turns it off, and a null total counts as 0, which turns it off.
                this.smartRefreshLayout.setEnableLoadMore(adapter.data.size < (response.totalCount
                    ?: 0))
            }
        }
    }
}
