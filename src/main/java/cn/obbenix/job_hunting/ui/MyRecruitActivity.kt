/*
 * Shows the recruitment posts loaded by MyRecruitViewModel as a paged list that reloads itself.
 * Each state goes to render, which replaces or extends recruitItems and pushes them into one
 * SectionAdapter that also serves as the empty placeholder; one-shot effects go to handleEffect.
 * The SmartRefreshLayout listeners start each load: refresh resets pageIndex to 1 and load-more
 * increments it, and render reads pageIndex to decide whether to replace or append. Bus observers
 * and onResume share refreshPending, so a reload can wait until the screen is visible again.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingActivityMyRecruitBinding
import cn.obbenix.job_hunting.items.MyRecruitItem
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import cn.obbenix.job_hunting.viewmodel.MyRecruitViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.LinearItemDecoration
import cn.obbenix.user_services.services.UserManagerService
import com.gyf.immersionbar.ImmersionBar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ext.setVisibleOrGone
import intent.MyRecruitEffect
import intent.MyRecruitState
import com.xwray.groupie.Group
import app.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
class MyRecruitActivity : BaseDbActivity<JobHuntingActivityMyRecruitBinding>() {
    private val userServiceLazy = lazy {
        RouteNavigator.getInstance()
            .getService(UserManagerService::class.java)
    }

    private val userService by userServiceLazy

    private val viewModelLazy = viewModels<MyRecruitViewModel>()
    private val viewModel by viewModelLazy
    /**
     * Page number sent to loadPage; render reads it when each state arrives, so it must be set
     * before the request, and the value 1 means the result replaces the whole list.
     */
    private var pageIndex = 1

    // Scroll to top and refresh the list on the next resume
    private var refreshPending = true

    private val adapterLazy = lazy {
        GroupAdapter<GroupieViewHolder>()
    }
    val adapter by adapterLazy

    private val emptySectionLazy = lazy {
        SectionAdapter()
    }
    private val emptySection by emptySectionLazy

    override fun getLayout(): Int = R.layout.job_hunting_activity_my_recruit
    /**
     * Items collected across all loaded pages; its size is compared with totalCount to decide
     * whether more pages exist.
     */
    private val recruitItems = mutableListOf<Group>()

    /**
     * CloseJobSuccessEffect is sent back out on the bus, where observeEvents receives it and,
     * while this screen is resumed, reloads from page 1; unknown effects are ignored.
     */
    private fun handleEffect(effect: MyRecruitEffect) {
        when (effect) {
            is MyRecruitEffect.ShowLoadingEffect -> {
                showLoading()
            }

            is MyRecruitEffect.ToastEffect -> {
                showAppToast(effect.message)
            }

            is MyRecruitEffect.FinishEffect -> {
                hideLoading()
            }

            is MyRecruitEffect.CloseJobSuccessEffect -> {
                LiveEventBus.get<Any>("closeJobSuccess").post(true)
            }

            else -> {}
        }
    }

    private fun render(state: MyRecruitState) {
        // The first page replaces everything loaded before
        if (pageIndex == 1) {
            recruitItems.clear()
            emptySection.clear()
        }

        val pageData = state.data
        if (pageData != null) {
            val newItems = pageData.list.toItems()
            recruitItems.addAll(newItems)

            // Load-more stays on only while fewer items are held than the server total; for
            // example, with a total of 25, after page one brings 20 items it stays on, and once
            // page two brings the count to 25 it turns off; without a total the previous setting
            // stays.
            val total = pageData.totalCount?.toInt()
            if (total != null) {
                binding?.smartRefreshLayout?.setEnableLoadMore(recruitItems.size < total)
            }
        }

        emptySection.update(recruitItems)
        // The placeholder shows only when no items remain, which includes a page-1 result with a
        // null or empty list.
        emptySection.setHideEmpty(recruitItems.isNotEmpty())
    }

    /**
     * A null list gives an empty list, so render can append without a check; each item receives
     * the fragment manager and the shared view model.
     */
    fun List<MyRecruitBean>?.toItems(): List<Group> = this?.map { bean ->
        MyRecruitItem(supportFragmentManager, viewModel, bean)
    }?.toMutableList() ?: ArrayList()

    private fun bindListeners() {
        binding?.run {
            smartRefreshLayout.setOnRefreshListener {
                refresh()
                // The header closes after 300 ms whether or not the request has finished;
                // load-more below works the same way.
                smartRefreshLayout.finishRefresh(300)
            }
            smartRefreshLayout.setOnLoadMoreListener {
                nextPage()
                smartRefreshLayout.finishLoadMore(300)
            }
            // The verification banner opens the auth screen and passes myRecruit as its KEY extra.
            layoutAuth.setOnClickListener {
                RouteNavigator.getInstance()
                    .navigate("/login/AuthActivity", this@MyRecruitActivity) { postcard ->
                        postcard.withString("KEY", "myRecruit")
                    }
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.run {
            emptySection.setEmpty(R.mipmap.job_hunting_ic_empty_recruit, "暂无招工")
            // Stays hidden until render has a result, so the empty image does not flash before the
            // first load.
            emptySection.setHideEmpty(true)

            // The section is the adapter's only group, and every list item is fed through it.
            adapter.add(emptySection)

            recyclerView.setupRecyclerView(
                adapter,
                itemDecoration = LinearItemDecoration(12.dpToPx(BaseApp.getContext()).toInt())
            )
        }
    }

    private fun refresh() {
        pageIndex = 1
        viewModel.loadPage(pageIndex)
    }

    fun nextPage() {
        pageIndex++
        viewModel.loadPage(pageIndex)
    }

    /**
     * Two events only mark the list as stale for the next resume; the other two reload at once if
     * the screen is resumed and otherwise defer in the same way.
     */
    fun observeEvents() {
        LiveEventBus.get("updateRecruitInfo", Boolean::class.java)
            .observe(this@MyRecruitActivity) {
                refreshPending = true
            }
        LiveEventBus.get("transferRecruitSuccess", Boolean::class.java)
            .observe(this@MyRecruitActivity) {
                refreshPending = true
                ToastUtils.showToast(this@MyRecruitActivity, "转让成功")
            }
        LiveEventBus.get<Any>("closeJobSuccess")
            .observe(this@MyRecruitActivity) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    finishRefresh()
                } else {
                    refreshPending = true
                }
            }
        LiveEventBus.get<Any>("modifyRecruitCountSuccess")
            .observe(this@MyRecruitActivity) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    finishRefresh()
                } else {
                    refreshPending = true
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)
        setupRecyclerView()
        bindListeners()
        observeEvents()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(true)
            .statusBarColor(cn.obbenix.resources.R.color.bg_f6f6f6)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(isFitsSystem())
            .init()
    }

    override fun onResume() {
        super.onResume()
        if (refreshPending) {
            // The flag is cleared first so each resume reloads at most once; scrolling to 0 before
            // autoRefresh keeps the header at the top of the list.
            refreshPending = false
            binding?.recyclerView?.layoutManager?.scrollToPosition(0)
            finishRefresh()
        }
        updateVerifyVisibility()
    }

    fun finishRefresh() {
        // autoRefresh shows the header and calls the refresh listener set in bindListeners, so the
        // list reloads from page 1.
        binding?.smartRefreshLayout?.autoRefresh()
    }

    fun updateVerifyVisibility() {
        binding?.layoutAuth?.run {
            // A missing user service counts as unverified, so the banner shows; this runs on each
            // resume, so the banner updates after a return from the auth screen.
            setVisibleOrGone(!(userService?.isVerified() ?: false))
        }
    }
}
