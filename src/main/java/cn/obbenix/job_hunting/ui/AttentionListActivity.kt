/*
 * Shows a paged list of either followed users or followers in a refreshable RecyclerView, choosing
 * which by the "pageType" argument. The activity builds an AttentionViewModel from the page type,
 * the team id and the fragment manager. It then subscribes render and handlerEffect before
 * requesting the first page. Pull-to-refresh and load-more both call loadList, and render writes
 * each returned list into one SectionAdapter held inside a Groupie adapter. Side effects drive the
 * loading indicator and toasts.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle

import androidx.annotation.LayoutRes

import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityAttentionListBinding
import cn.obbenix.job_hunting.viewmodel.AttentionViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.UserManagerService

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import intent.AttentionEffectState
import intent.AttentionState

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.util.ToastUtils

/**
 * 关注列表
 * 包括：我的关注、我的粉丝
 */
class AttentionListActivity : BaseDbActivity<ActivityAttentionListBinding>() {

    /**
     * Groupie adapter given to the RecyclerView; the only group added to it is the single section
     * added in initView.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter()
    }

    private val section: SectionAdapter by lazy {
        SectionAdapter()
    }

    /**
     * Read once from the launch arguments with default 0; 0 selects the "关注" title, and any other
     * value selects "粉丝".
     */
    private val pageType: Int by lazy {
        getInt("pageType", 0)
    }

    private val userService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * Falls back to 0 when the user service lookup returns null.
     */
    private val teamId: Long by lazy {
        userService?.teamId() ?: 0L
    }

    /**
     * These three values are passed in this order to the ViewModel definition, and the lazy
     * pageType and teamId are resolved on first access of viewModel.
     */
    val viewModel by viewModel<AttentionViewModel>(parameters = {
        parametersOf(pageType, teamId, supportFragmentManager)
    })

    @LayoutRes
    override fun getLayout(): Int = R.layout.activity_attention_list

    override fun initView(savedInstanceState: Bundle?) {
        // Observation is registered before the first loadList call later in this method.
        viewModel.observe(
            this,
            state = ::render,
            sideEffect = ::handlerEffect,
        )

        binding?.apply {
            titleBar.setTitle(if (pageType == 0) "关注" else "粉丝")
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.loadList(isRefresh = false)
                    // The footer is closed after 300 ms whether or not the load has finished;
                    // onRefresh below does the same for the header.
                    refreshLayout.finishLoadMore(300)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadList(isRefresh = true)
                    refreshLayout.finishRefresh(300)
                }
            })

            // The first load starts from page 1, as pull-to-refresh does.
            viewModel.loadList(isRefresh = true)

            // The section starts on its empty view and stays visible until render supplies data.
            section.initEmptyView()
            section.setVisible(true)
            adapter.add(section)

            // Both branches give the same spacing: 12 dp, 12 dp, 11 dp top and 12 dp bottom, each
            // converted to whole pixels.
            recyclerView.setupRecyclerView(adapter, itemDecoration = if (pageType == 0) {
                SpaceItemDecoration(
                    12.dpToPx(BaseApp.getContext()).toInt(),
                    12.dpToPx(BaseApp.getContext()).toInt(),
                    topSpace = 11.dpToPx(BaseApp.getContext()).toInt(),
                    bottomSpace = 12.dpToPx(BaseApp.getContext()).toInt(),
                )
            } else {
                SpaceItemDecoration(
                    12.dpToPx(BaseApp.getContext()).toInt(),
                    12.dpToPx(BaseApp.getContext()).toInt(),
                    topSpace = 11.dpToPx(BaseApp.getContext()).toInt(),
                    bottomSpace = 12.dpToPx(BaseApp.getContext()).toInt(),
                )
            })
        }
    }

    fun render(state: AttentionState) {
        // A null items list leaves the section, the load-more flag and the event below unchanged.
        if (state.items == null) {
            return
        }

        section.let {
            val dataList = state.items ?: emptyList()
            // An empty result replaces any earlier rows with the empty view instead of keeping
            // stale data.
            if (dataList.isEmpty()) {
                it.initEmptyView()
            } else {
                it.setData(dataList)
            }
            // The section stays visible so that either the data or the empty view shows.
            it.setVisible(true)
        }

        // Load-more stays enabled only while hasMore is true, so after the last page the layout no
        // longer calls onLoadMore.
        binding?.smartRefreshLayout?.setEnableLoadMore(state.hasMore)

        if (state.fromFollow) {
            // Posts true to LiveEventBus observers of the "refreshBrowseCount" key, only when the
            // state is flagged fromFollow.
            LiveEventBus.get<Boolean>("refreshBrowseCount").post(true)
        }
    }

    /**
     * Only these three effect types are handled; any other effect does nothing.
     */
    fun handlerEffect(effect: AttentionEffectState) {
        if (effect is AttentionEffectState.ShowLoading) {
            showLoading()
        } else if (effect is AttentionEffectState.ShowToast) {
            ToastUtils.showToast(this, effect.message)
        } else if (effect is AttentionEffectState.HideLoading) {
            hideLoading()
        }
    }

}
