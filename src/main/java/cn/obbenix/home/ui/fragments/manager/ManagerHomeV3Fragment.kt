/*
 * Builds a manager home screen: a paged list of pending items inside a pull-to-refresh layout,
 * with a tools grid, an exception-hint grid, a recruiting card and a collapsing header. Data flows
 * one way. User gestures and LiveEventBus events call HomeV3ViewModel, and the view model's
 * results come back through dispatchState (tools and pending pages) and dispatchEffect (loading,
 * toasts, team list, badge count, routing, worker count, exception data). The pageIndex counter is
 * shared by loadPendingData and dispatchState, and decides whether an arriving page replaces the
 * list or is appended to it.
 */
package cn.obbenix.home.ui.fragments.manager

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.common_services.CommRepositoryService
import binding.BR
import cn.obbenix.home.R
import cn.obbenix.home.adapter.HomeV3Adapter
import cn.obbenix.home.databinding.FragmentManagerHomeV3Binding
import cn.obbenix.home.databinding.ItemMPendingEmptyLayoutBinding
import cn.obbenix.home.models.HomeV3ViewModel
import cn.obbenix.home.pojo.FilterTypeBean
import cn.obbenix.home.pojo.HomeDataBean
import cn.obbenix.home.pojo.PendingData
import cn.obbenix.home.ui.dialog.DataBoardTipsDialog
import cn.obbenix.home.ui.widget.CustomPopWindow
import cn.obbenix.services.EnvConfig
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.ext.formatCount
import cn.obbenix.ui.ext.formatDecimal
import cn.obbenix.ui.ext.formatInteger
import cn.obbenix.ui.weights.GridSpaceItemDecoration
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.UserManagerService
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.viewmodel.observe
import utils.dateFormat
import app.ext.dpToPx
import utils.onSingleClick
import utils.setup
import utils.show
import utils.showToast
import utils.toast
import utils.visible

class ManagerHomeV3Fragment : BaseDbFragment<FragmentManagerHomeV3Binding>() {

    private val viewModel by viewModels<HomeV3ViewModel>()

    private val layoutId: Int = R.layout.fragment_manager_home_v3

    private val homeAdapter by lazy {
        HomeV3Adapter(viewModel)
    }

    /**
     * Current page of the pending list, starting at 1. A refresh resets it and each load-more
     * raises it; dispatchState reads it to tell a first page from later ones.
     */
    private var pageIndex: AtomicInteger = AtomicInteger(1)

    /**
     * Set when the user opens the full pending list, so that only the next onResume calls
     * observeTeams instead of observeHomeState.
     */
    private var pendingRefresh = false

    /**
     * Resolved through ARouter on first use. Every caller goes through ?., so if no service is
     * found, the scan, routing or page-start action does nothing.
     */
    private val commService: CommRepositoryService? by lazy {
        ARouter.getInstance().navigation(CommRepositoryService::class.java)
    }

    private val toolsAdapter by lazy {
        ToolsAdapter()
    }

    private val exceptionHintAdapter by lazy {
        ExceptionHintAdapter(this, R.layout.item_m_home_exception_item)
    }
    private var homeData: HomeDataBean? = null

    /**
     * Rows bind each FilterTypeBean through data binding. A tap selects the row by its adapter
     * position.
     */
    private val typeAdapter = object : BaseListAdapter<FilterTypeBean, BaseViewHolder>(R.layout.item_type_filter_layout) {
        override fun convert(holder: BaseViewHolder, item: FilterTypeBean?, position: Int) {
            holder.bind {
                setVariable(BR.item, item)
            }
            holder.itemView.onSingleClick {
                selectFilterType(position)
            }
        }
    }

    /**
     * Dismissed after a filter is chosen, when it is not null.
     */
    private var popWindow: CustomPopWindow? = null

    /**
     * Holds the last non-null team list delivered by a TeamList effect.
     */
    private var filterTypes: List<FilterTypeBean>? = null

    /**
     * Ids of the filter row chosen last in selectFilterType.
     */
    private var selectedTypeIds: List<Int>? = null

    private val appletService: AppletRepositoryService? by lazy {
        ARouter.getInstance().navigation(AppletRepositoryService::class.java)
    }

    val userManagerService: UserManagerService? by lazy {
        ARouter.getInstance().navigation(UserManagerService::class.java)
    }

    /** 是否为负责人或班组管理员（用于控制招聘卡片显示） */
    private val isLeaderOrManager: Boolean
        // Evaluated on every access, so each role check sees the current identity; it is false
        // whenever EnvConfig.isEnabled() is false.
        get() = EnvConfig.isEnabled() &&
            (userManagerService?.isLeader == true || userManagerService?.isTeamManager == true)

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Observation starts before the first autoRefresh on the last line, so the results of that
        // first load reach dispatchState and dispatchEffect.
        viewModel.observe(this, state = ::dispatchState, sideEffect = ::dispatchEffect)
        setupViews()
        observeEvents()
        getBinding()?.smartRefreshLayout?.autoRefresh()
    }

    private fun setupViews() {
        getBinding()?.apply {
            // A 12dp gap converted to pixels, used above and below every pending item.
            val space = 12.dpToPx(BaseApp.getContext()).toInt()
            val spaceItemDecoration = SpaceItemDecoration(top = space, bottom = space)
            recyclerView.setup(homeAdapter, LinearLayoutManager(requireContext()), spaceItemDecoration)
            exceptionHintBinding.titleLayout.onSingleClick {
                // The title opens the tips dialog only when the loaded exception data allows tips.
                // With no data, or with showTip false or null, the tap is ignored.
                if(homeData?.showTip != true) return@onSingleClick
                DataBoardTipsDialog(homeData).show(childFragmentManager , "DataBoardTipsDialog")

            }
            // Tools are laid out four per row.
            toolsBinding.itemRecycler.setup(toolsAdapter,
                GridLayoutManager(requireActivity(), 4),
                GridSpaceItemDecoration(4,
                    12.dpToPx(BaseApp.getContext()).toInt(),
                    4.dpToPx(BaseApp.getContext()).toInt()))
            // Exception hints are laid out three per row.
            exceptionHintBinding.itemRecycler.setup(exceptionHintAdapter,
                GridLayoutManager(requireActivity(), 3),
                GridSpaceItemDecoration(3,
                    0.dpToPx(BaseApp.getContext()).toInt(),
                    4.dpToPx(BaseApp.getContext()).toInt()))
            qrCodeIv.onSingleClick { commService?.readQrScan(requireActivity()) }
            smartRefreshLayout.apply {
                // A refresh checks the card again, reloads page 1 and re-enables load-more, which
                // dispatchState turns off after an empty page. The spinner stops after 1000 ms
                // whether or not data has arrived.
                setOnRefreshListener {
                    refreshJobHuntingCard()
                    loadPendingData(isRefresh = true)
                    finishRefresh(1000)
                    setEnableLoadMore(true)
                } // 下拉刷新
                // Asks for the page after the current one and stops the footer animation after
                // 1000 ms.
                setOnLoadMoreListener {
                    loadPendingData()
                    it.finishLoadMore(1000)
                }// 上拉加载更多
            }

            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val offset = abs(verticalOffset)
                when (offset) {
                    in 0 until 50 -> {
                        topView.alpha = 0f
                        filterView.alpha = 0f
                        if (topLayoutImage.alpha != 1f) {
                            topLayoutImage.alpha = 1f
                        }
                    }
                    in 50..450 -> {
                        val alpha = offset.toFloat() / 450f
                        topView.alpha = alpha
                        filterView.alpha = alpha
                        topLayoutImage.alpha = 1 - alpha
                    }
                    else -> {
                        if (topView.alpha != 1f) {
                            topView.alpha = 1f
                        }
                        if (filterView.alpha != 1f) {
                            filterView.alpha = 1f
                        }
                        topLayoutImage.alpha = 0f
                    }
                }
            })

            // 招聘卡片由 refreshJobHuntingCard() 在身份校验后控制显示/隐藏

            jobHuntingBinding.jobRecruitmentCard.onSingleClick {
                RouteNavigator.getInstance().navigate(
                    "/job_hunting/LookingWorkerActivity",
                    requireContext()
                )
            }

            jobHuntingBinding.jobPublishCard.onSingleClick {
                RouteNavigator.getInstance().navigate(
                    "/job_hunting/SelectRecruitModelActivity",
                    context
                )
            }

            // Both cards start hidden and are shown only after dispatchState or dispatchEffect
            // delivers non-empty content.
            exceptionHintBinding.rootLayout.setVisibility(View.GONE)
            exceptionHintBinding.titleTv.setText("异常提示")
            toolsBinding.rootLayout.setVisibility(View.GONE)
            toolsBinding.itemTitleTv.setText("工具")
            toolsBinding.moreIv.onSingleClick { }
            lookAllPending.onSingleClick {
                // Makes the next onResume reload teams after the user comes back from the full
                // pending list.
                pendingRefresh = true
                appletService?.skipAppletService(requireContext(),
                    "YOUR_UNI_APP_ID",
                    "pages/index/index")
            }
        }
    }


    /**
     * Refresh mode resets to page 1 and reloads teams. Otherwise the index is raised by one, so
     * two load-mores after a refresh request page 3. The isLoading flag is passed through
     * unchanged; selectFilterType passes true.
     */
    private fun loadPendingData(isRefresh: Boolean = false, isLoading: Boolean = false) {
        if (isRefresh) {
            pageIndex.set(1)
            viewModel.observeTeams()
        } else {
            pageIndex.set(pageIndex.get() + 1)
        }
        viewModel.loadPage(pageIndex.get(), isLoading)
    }


    override fun onResume() {
        super.onResume()
        // On return from the pending list the teams are reloaded. Any other resume only re-reads
        // the home state.
        if (pendingRefresh) {
            viewModel.observeTeams()
        } else {
            viewModel.observeHomeState()
        }
        // Cleared on every resume, so the flag affects only the first resume after it was set.
        pendingRefresh = false
    }

    private fun observeEvents() {
        // Bound to the fragment's own lifecycle. Each event checks the card again and reloads page
        // 1.
        LiveEventBus.get<Any>("switchEntRefresh").observe(this) {
            refreshJobHuntingCard()
            loadPendingData(true)
        }
        // The Pair payload is untyped, so both elements are type-checked before the cast. A
        // payload of any other shape is ignored.
        LiveEventBus.get("switchTeam", Pair::class.java).observe(this) { pair ->
            if (pair.first is Long && pair.second is PendingData) {
                viewModel.switchTeam(pair.first as Long, pair.second as PendingData)
            }
        }
        // These observers use the view's lifecycle, so they end with the view they were set up for.
        LiveEventBus.get<Any>("SwitchTeamSuccess").observe(viewLifecycleOwner) {
            showToast("切换成功")
        }
        LiveEventBus.get("automaticallyJumpWhenTheSwitchIsSuccessful", PendingData::class.java)
            .observe(viewLifecycleOwner) {
                it.router?.apply {
                    // Starts the page from the pending item's router data. If the item has no
                    // router, nothing happens.
                    commService?.startPage(routerType, routerUrl, paramsMap, requireActivity())
                }
            }
        LiveEventBus.get("cmpSwitchAnt", PendingData::class.java).observe(viewLifecycleOwner) {
            viewModel.handlePendingData(it!!)
        }
        // 授权合并成功后重新校验身份，刷新招聘卡片
        LiveEventBus.get("authMergeSuccess", Boolean::class.java).observe(viewLifecycleOwner) {
            refreshJobHuntingCard()
        }
    }



    /**
     * 根据身份显示或隐藏招聘卡片，并加载对应数据
     */
    private fun refreshJobHuntingCard() {
        // The role check is read fresh each time. Managers get the card and identity processing,
        // and everyone else gets the application list.
        if (isLeaderOrManager) {
            getBinding()?.jobHuntingBinding?.rootLayout?.show(true)
            viewModel.processIdentity()
        } else {
            getBinding()?.jobHuntingBinding?.rootLayout?.show(false)
            viewModel.observeApplicationList()
        }
        // Runs in both branches, so every card check also reloads pending data.
        viewModel.observePendingData()
    }

    private fun dispatchEffect(it: HomeSideEffect) {
        when (it) {
            is HomeSideEffect.Action -> showLoading()
            is HomeSideEffect.Toast -> toast(it.message)
            is HomeSideEffect.Finish -> hideLoading()
            is HomeSideEffect.TeamList -> if (it.list != null) {
                filterTypes = it.list
                typeAdapter.setList(it.list)
            }
            is HomeSideEffect.PendingCount -> {
                val count = it.count
                setPendingBadge(count)
                // This runs after setPendingBadge, so its test against zero decides the final
                // visibility of the badge.
                getBinding()?.pendingBadge?.visible(count != 0)
                if (it.refresh) {
                    // autoRefresh fires the refresh listener, which reloads page 1 and checks the
                    // card again.
                    getBinding()?.smartRefreshLayout?.autoRefresh()
                }
            }
            is HomeSideEffect.RouterJump -> {
                startRouter(it.data?.router?.routerType,
                    it.data?.router?.routerUrl,
                    it.data?.router?.paramsMap,
                    context)
            }
            is HomeSideEffect.AmountLoaded -> {
                if (it.amount == null) {
                    // INVISIBLE hides the text but keeps its space in the card layout.
                    getBinding()?.jobHuntingBinding?.jobHuntingCountTv?.setVisibility(View.INVISIBLE)
                } else {
                    getBinding()?.jobHuntingBinding?.jobHuntingCountTv?.setVisibility(View.VISIBLE)
                    val amount = formatCount(it.amount, RoundingMode.HALF_UP)
                    getBinding()?.jobHuntingBinding?.jobHuntingCountTv?.setText(amount + "名工人正在找工作")
                }
            }
            is HomeSideEffect.ListLoaded -> {
                // Cleared first so that an empty result also drops the old data. The help icon
                // then hides and title taps are ignored.
                homeData = null
                if (it.items.isNullOrEmpty() || it.items[0].itemList.isNullOrEmpty()) {
                    getBinding()?.exceptionHintBinding?.rootLayout?.setVisibility(View.GONE)
                } else {
                    homeData = it.items[0]
                    getBinding()?.exceptionHintBinding?.rootLayout?.setVisibility(View.VISIBLE)
                    exceptionHintAdapter.setList(it.items[0].itemList)
                }
                // When there is no exception data, the time shown is the current time.
                val sysUpdateTime = homeData?.sysUpdateTime ?: System.currentTimeMillis()
                getBinding()?.exceptionHintBinding?.updateTimeTv?.setText("数据更新至：${
                    sysUpdateTime.dateFormat("yyyy.MM.dd HH:mm")
                }")
                getBinding()?.exceptionHintBinding?.helpImg?.show(homeData?.showTip == true)

            }
        }
    }

    private fun startRouter(
        routerType: Int?,
        router: String?,
        params: Map<String, String>? = null,
        context: Context? = null,
        relationId: Int? = null,
    ) {
        // selectRole 页面在 relationId 为 402 时不跳转
        if (router?.contains("user/selectRole") == true && relationId == 402) {
            return
        }
        // Passes the route to the common service; does nothing when that service was not found.
        commService?.startPage(routerType, router, params, context)
    }

    private fun dispatchState(it: HomeState) {
        // Type 1 carries the tools list and type 2 a page of pending items. Any other type changes
        // nothing here.
        when (it.type) {
            1 -> {
                if(!it.tools.isNullOrEmpty()){
                    getBinding()?.toolsBinding?.rootLayout?.setVisibility(View.VISIBLE)
                    toolsAdapter.setList(it.tools)
                }else{
                    getBinding()?.toolsBinding?.rootLayout?.setVisibility(View.GONE)
                }
            }
            2 -> {
                // A failed page is dropped, leaving the list, the badge and the load-more state as
                // they were.
                if (!it.isSuccess) return
                // Page 1 replaces everything. When it is empty, the adapter shows an empty view
                // with a placeholder message instead of rows.
                if (pageIndex.get() == 1) { // 第一页
                    homeAdapter.clear()
                    if (it.wrapper?.list != null && !it.wrapper.list.isNullOrEmpty()) {
                        homeAdapter.setList(it.wrapper.list)
                    } else {
                        val headerView =
                            ItemMPendingEmptyLayoutBinding.inflate(layoutInflater)
                        headerView.emptyTv.text = "暂无待处理内容"
                        homeAdapter.setEmptyView(headerView.root)
                    }
                } else { // 非第一页
                    it.wrapper?.list?.apply {
                        // Later pages are appended. A null list adds nothing.
                        homeAdapter.addData(this)
                    }
                }
                // A null pending count is treated as 0, which hides the badge.
                setPendingBadge(it.pendingCount ?: 0)
                // An empty or missing page turns load-more off until the next pull-to-refresh
                // turns it back on.
                if (it.wrapper?.list.isNullOrEmpty()) {
                    getBinding()?.smartRefreshLayout?.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return layoutId
    }

    private fun bindAmount(amountTv: TextView, count: String, isEnterprise: Boolean) {
        // Enterprise amounts are green and others near-black. The presence of a decimal point
        // picks the formatter, so "12.5" goes to formatDecimal and "12" to formatInteger. A count
        // that BigDecimal cannot parse throws NumberFormatException.
        amountTv.setTextColor(if (isEnterprise) Color.parseColor("#08A86D")
        else Color.parseColor("#E5000000"))
        if (count.contains(".")) {
            amountTv.setText(formatDecimal(BigDecimal(count)))
        } else {
            amountTv.setText(formatInteger(BigDecimal(count)))
        }
    }

    private fun setPendingBadge(number: Int) {
        // Counts up to 99 are shown as they are and anything larger is capped, so 5 shows "5" and
        // 150 shows "99+".
        val showNumber = when {
            number < 100 -> {
                number.toString()
            }
            else -> {
                "99+"
            }
        }
        getBinding()?.apply {
            pendingBadge.setText(showNumber)
            // The badge is visible only for a positive count.
            pendingBadge.visible(number > 0)
        }
    }


    private fun selectFilterType(position: Int) {
        // Single choice: every row is unchecked before the tapped one is checked, and the whole
        // list is redrawn.
        typeAdapter.data.forEach { it.checked = false }
        typeAdapter.data[position].checked = true
        typeAdapter.notifyDataSetChanged()
        popWindow?.dismiss()
        selectedTypeIds = typeAdapter.data[position].ids
        // Jumps to the top, then reloads page 1 with the loading flag set.
        getBinding()?.recyclerView?.scrollToPosition(0)
        loadPendingData(true, true)
    }
}
