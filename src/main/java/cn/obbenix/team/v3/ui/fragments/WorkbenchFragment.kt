/*
 * Runs the team workbench screen. It collects WorkbenchViewModel state and side effects, rebuilds
 * a Groupie item list from each state, and collapses a header as the list scrolls. Data is loaded
 * from initView, onResume, pull-to-refresh and the updateWorkbench event channel, and every one of
 * these goes through the view model. render is the only place the list is built. It also consumes
 * the pendingRefresh flag that the event channel sets, so the list can scroll to the task section
 * once tasks arrive.
 */
package cn.obbenix.team.v3.ui.fragments

import cn.obbenix.team.v3.pojo.AdvertisingBean
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamFragmentWorkbenchBinding
import team.state.ProcessState
import team.state.WorkbenchState
import cn.obbenix.team.v3.ui.items.AdvBannerItem
import cn.obbenix.team.v3.ui.viewmodel.WorkbenchViewModel
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import com.gyf.immersionbar.ImmersionBar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.jeremyliao.liveeventbus.LiveEventBus
import emptystate.EmptyViews
import app.ext.dpToPx
import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.router.AppRouter
import team.home.ChannelPagerItem
import team.home.CommunityAdvertisingItem
import team.home.RecordLayoutItem
import team.home.TaskListItem
import team.home.TeamHomeTopItem
import java.util.concurrent.atomic.AtomicBoolean

class WorkbenchFragment : BaseDbFragment<TeamFragmentWorkbenchBinding>() {
    override fun getLayout() = R.layout.team_fragment_workbench

    // ViewModel
    val viewModel: WorkbenchViewModel by viewModels()

    // 适配器与布局管理
    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }
    /**
     * The single group inside adapter. render replaces its items through update, and
     * scheduleScrollToHeader searches its groups, so list content never goes directly into
     * adapter.
     */
    private val contentAdapter by lazy { EmptyViews() }
    private val layoutManager by lazy { LinearLayoutManager(context) }

    // 状态跟踪
    private var lastProjectInfo: List<String>? = null

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Every emitted WorkbenchState goes to render and every ProcessState goes to
        // handlerEffect. Both are registered before the first loadData call at the end of this
        // method.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        adapter.add(contentAdapter)

        binding?.run {
            updateUserInfo()
            // 初始化滚动动画参数
            val scrollParams = ScrollAnimParams()
            // 状态栏高度适配
            statusBarView.layoutParams = statusBarView.layoutParams.apply {
                // Falls back to defaultStatusHeight (12dp) when ImmersionBar reports zero or a
                // negative height, so the status bar spacer never collapses to nothing.
                height = ImmersionBar.getStatusBarHeight(this@WorkbenchFragment).let {
                    if (it <= 0) scrollParams.defaultStatusHeight else it
                }
            }

            // 列表配置
            (binding?.recycler?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            recycler.itemAnimator = null
            recycler.setupRecyclerView(adapter, layoutManager, SpaceItemDecoration(topSpace = scrollParams.verticalSpace, bottomSpace = scrollParams.verticalSpace))
            // 设置滚动监听实现动画
            recycler.setOnScrollChangeListener { _, _, _, _, _ -> updateScrollAnimation(scrollParams) }
            // 下拉刷新
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                loadData()
                viewModel.refreshWeather()
                // The spinner closes after 1500 ms whether or not the loads started above have
                // finished.
                it.finishRefresh(1500)
            }

            // 点击头部跳转个人页
            headClickView.setThrottledClickListenerSeconds {
                AppRouter.get().navigateFromContext(requireContext(), "__UNI__33771704#/workerHomePage?terminal=cm")
            }
        }

        // 用户信息监听
        LiveEventBus.get<User>("changeFaceImg").observe(viewLifecycleOwner) { user -> binding?.userHead?.setFace(user.faceUrl) }
        // Value 1 reloads at once. Values 2 and 3 only arm pendingRefresh, so nothing scrolls
        // until a later render sees a non-null task. Any other value is ignored.
        LiveEventBus.get("updateWorkbench", Int::class.java).observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    loadData()
                }
                2 -> {
                    pendingRefresh.set(true)
                }
                3 -> {
                    pendingRefresh.set(true)
                }
                else -> {}
            }
        }

        loadData(true)
    }

    // 页面显示时刷新数据
    override fun onResume() {
        super.onResume()
        // Resume refreshes tasks and weather but not projects. Projects are reloaded only through
        // loadData.
        viewModel.resetData()
        viewModel.loadTasks()
        viewModel.refreshWeather()
    }

    // 加载数据（区分首次加载与刷新）
    private fun loadData(isFirstLoad: Boolean = false) {
        // The reset is skipped on the first load from initView. Pull-to-refresh and event 1 clear
        // view-model data before reloading.
        if (!isFirstLoad) viewModel.resetData()
        viewModel.loadProjects()
        viewModel.loadTasks()
    }

    // 处理副作用
    fun handlerEffect(it: ProcessState) {
        when (it) {
            is ProcessState.Toast2 -> showAppToast(it.message)
            is ProcessState.ShowLoading -> showLoading()
            is ProcessState.HiddenLoadingState -> hideLoading()
            else -> {}
        }
    }

    // 状态渲染
    val pendingRefresh by lazy { AtomicBoolean(false) }
    /**
     * Rebuilds the whole list on every state. The order is top, to-dos, channels, banner, tasks,
     * then workbench ads, and each section after the top item is added only when its data is
     * present.
     */
    fun render(state: WorkbenchState) {
        val homeNewData = state.homeNewData
        // 1. 天气与工作空间名称渲染
        homeNewData?.weather?.run {
            // 校验 projectInfo 是否为空
            if (projectInfo.isNullOrEmpty()) {
                // When the list is null or empty, the marquee is hidden and lastProjectInfo is
                // kept. If the same list returns later, the marquee is shown again without being
                // restarted.
                binding?.workspaceMarquee?.visibility = View.GONE // 隐藏整个跑马灯容器
            } else {
                // 对比新旧数据，避免重复设置同一数据
                if (lastProjectInfo != projectInfo) {
                    lastProjectInfo = projectInfo
                    // List equality is compared by content, so the marquee restarts only when the
                    // project names actually change, not on every state emission.
                    binding?.workspaceMarquee?.startWithList(lastProjectInfo)
                }

                // 显示容器（若之前因空数据隐藏过）
                binding?.workspaceMarquee?.visibility = View.VISIBLE
            }

            // The weather icon is reloaded on every render that carries weather, whatever the
            // state of projectInfo.
            binding?.weatherIcon?.loadImageWithRadius(this.weatherPic)
        }

        // 2. 列表数据构建
        val list = mutableListOf<Item<*>>()
        // The top item is always added, even when homeNewData is null.
        list.add(TeamHomeTopItem(homeNewData, viewModel))
        homeNewData?.toDos?.let { list.add(RecordLayoutItem(it)) } // 待办
        // 频道
        state.micoApps?.takeIf { it.isNotEmpty() }?.let {
            list.add(ChannelPagerItem(it))
        }
        homeNewData?.market?.takeIf { it.isNotEmpty() }?.let { list.add(AdvBannerItem(homeNewData.market, viewModel)) } // 轮播图
        state.task?.let {
            list.add(TaskListItem(it, viewModel)) // 任务
            // getAndSet consumes the flag, so one event produces at most one scroll. The scroll is
            // posted before contentAdapter.update below, so its lookup runs after the new list is
            // in place.
            if (pendingRefresh.getAndSet(false)) { scheduleScrollToHeader() }
        }
        // 工作台数据
        val workbenchItem = (state.homeData?.itemData as? List<*>)?.filterIsInstance<AdvertisingBean>()?.let { CommunityAdvertisingItem(it) }
        // Elements of itemData that are not AdvertisingBean are dropped. If itemData is not a
        // List, no ad item is added. An empty list still adds one.
        workbenchItem?.let { list.add(it) }

        // 提交列表并更新用户信息
        contentAdapter.update(list)
        updateUserInfo()
    }

    // 延迟滚动到任务列表项
    fun scheduleScrollToHeader() {
        // The 150 ms delay gives the freshly updated list time to be laid out before scrolling.
        binding?.recycler?.postDelayed({
            var targetItem: TaskListItem? = null
            try {
                targetItem = contentAdapter.groups
                    .filterIsInstance<TaskListItem>()
                    .firstOrNull()
            } catch (e: NoSuchElementException) {
            }
            // If there is no TaskListItem, targetItem stays null, indexOf returns -1 and no scroll
            // happens.
            val position = contentAdapter.groups.indexOf(targetItem)
            if (position != -1) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }, 150)
    }

    // 滚动动画参数配置
    data class ScrollAnimParams(
        val maxScrollHeight: Int = 80.dpToPx(BaseApp.getApp()).toInt(),
        val workspaceNameHeight: Int = 22.dpToPx(BaseApp.getApp()).toInt(),
        val imageSize: Int = 40.dpToPx(BaseApp.getApp()).toInt(),
        val imageScaleDiff: Int = imageSize - 30.dpToPx(BaseApp.getApp()).toInt(),
        val weatherSize: Int = 32.dpToPx(BaseApp.getApp()).toInt(),
        val weatherScaleDiff: Int = weatherSize - 21.dpToPx(BaseApp.getApp()).toInt(),
        val initTextSize: Float = 16 * (BaseApp.getApp().resources?.displayMetrics?.scaledDensity ?: 1f),
        val textSizeDiff: Float = initTextSize - (14 * (BaseApp.getApp().resources?.displayMetrics?.scaledDensity ?: 1f)),
        val bottomSize: Int = 16.dpToPx(BaseApp.getApp()).toInt(),
        val bottomDiff: Int = bottomSize - 7.dpToPx(BaseApp.getApp()).toInt(),
        val verticalSpace: Int = 12.dpToPx(BaseApp.getApp()).toInt(),
        val defaultStatusHeight: Int = 12.dpToPx(BaseApp.getApp()).toInt(),
        val alphaSpeed: Float = 2f
    )

    // 更新滚动动画
    fun updateScrollAnimation(params: ScrollAnimParams) {
        /**
         * The listener can fire after the view is gone, so there is nothing to animate without a
         * binding.
         */
        binding ?: return
        val scrollY = binding?.recycler?.computeVerticalScrollOffset() ?: 0
        // 滚动超过最大高度时重置状态. A fling past it lays out the collapsed sizes below once first.
        if (scrollY > params.maxScrollHeight && binding?.topImage?.alpha == 0f) {
            binding?.run {
                statusBarView.alpha = 1f
                headBackground.alpha = 1f
                topImage.alpha = 0f
            }
            // Later scroll events past the threshold skip the size work below, leaving the sizes
            // from the last full pass.
            return
        }

        // 计算透明度
        val alpha = (scrollY.toFloat() / params.maxScrollHeight).coerceAtMost(1f)
        /**
         * alpha grows from 0 at the top to 1 at maxScrollHeight (80dp) and stays at 1 beyond it.
         * For example, a scrollY of 40dp gives 0.5, so the background is half opaque and topImage
         * half transparent.
         */
        binding?.run {
            headBackground.alpha = alpha
            statusBarView.alpha = alpha
            topImage.alpha = 1 - alpha
            // With alphaSpeed 2, the marquee fades twice as fast. At alpha 0.5 it is already fully
            // transparent.
            workspaceMarquee.alpha = 1 - (params.alphaSpeed * alpha).coerceAtMost(1f)

            // 尺寸动画计算
            val imageSize = (params.imageSize - params.imageScaleDiff * alpha).toInt()
            // Sizes interpolate linearly with alpha. At 0.5 the avatar is halfway from 40dp to
            // 30dp, the weather icon halfway from 32dp to 21dp, and the spacers halfway from 16dp
            // to 7dp.
            val weatherSize = (params.weatherSize - params.weatherScaleDiff * alpha).toInt()
            val textSize = params.initTextSize - params.textSizeDiff * alpha
            val spaceSize = (params.bottomSize - params.bottomDiff * alpha).toInt()
            // The marquee height shrinks from 22dp to 0 at full collapse.
            val workspaceNameHeight = (params.workspaceNameHeight - params.workspaceNameHeight * alpha).toInt()

            workspaceMarquee.layoutParams.height = workspaceNameHeight
            // Changing layoutParams fields in place does not trigger a layout pass, so each
            // resized view needs requestLayout.
            workspaceMarquee.requestLayout()

            // 应用尺寸变化
            topSpace.layoutParams.height = spaceSize
            topSpace.requestLayout()
            bottomSpace.layoutParams.height = spaceSize
            bottomSpace.requestLayout()
            userHead.layoutParams.width = imageSize
            userHead.layoutParams.height = imageSize
            userHead.requestLayout()
            weatherIcon.layoutParams.width = weatherSize
            weatherIcon.layoutParams.height = weatherSize
            weatherIcon.requestLayout()
            // initTextSize and textSizeDiff are already in pixels through scaledDensity, so the
            // unit is PX. The size goes from 16sp to 14sp across the scroll range.
            userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    // 更新用户信息
    fun updateUserInfo() {
        binding?.run {
            // If the service cannot be resolved, userService is null and the face and name are set
            // from null.
            userHead.setFace(userService?.faceUrl())
            userName.text= userService?.getUser()?.realName
        }
    }

    /**
     * Resolved once, on first access, from RouteNavigator, and reused by every updateUserInfo
     * call.
     */
    private val userService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    companion object
}
