/*
 * Shows a worker's workbench home screen and collapses its header as the list scrolls. It observes
 * WorkbenchViewModel, rebuilds one section (headerAdapter) from each WorkbenchState, and handles
 * ProcessState side effects. The header is resized and faded from the recycler's absolute scroll
 * offset, using the pixel values in ScrollAnimParams. Pull-to-refresh resets and reloads the view
 * model, and two LiveEventBus keys swap the avatar or force a reload. A successful pending-item
 * result edits the shown list in place, removing the item and lowering the header count, instead
 * of reloading.
 */
package cn.obbenix.team.v3.ui.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamFragmentWorkerHomeSimpleBinding
import cn.obbenix.team.v3.ui.viewmodel.WorkbenchViewModel
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import com.xwray.groupie.Group
import app.ext.dpToPx
import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.sp
import app.router.AppRouter
import com.gyf.immersionbar.ImmersionBar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import emptystate.EmptyViews
import com.jeremyliao.liveeventbus.LiveEventBus
import team.home.ChannelPagerItem
import team.home.PendingEmptyItem
import team.home.PendingHeaderItem
import team.home.WorkerPendingItem
import team.state.ProcessState
import team.state.WorkbenchState

/**
 * 工人工作台首页
 */
class WorkerHomeFragment : BaseDbFragment<TeamFragmentWorkerHomeSimpleBinding>() {

    /**
     * Looked up lazily on first use; refreshUserInfo reads it with safe calls, so a missing
     * service just leaves the avatar and name unset.
     */
    private val userManagerService by lazy {
        RouteNavigator.getInstance()
            .getService(UserManagerService::class.java)
    }
    private val workbenchViewModel: WorkbenchViewModel by viewModels()
    /**
     * Holds a single group, headerAdapter, added in initView; render replaces only that section's
     * contents.
     */
    private val groupAdapter by lazy { GroupAdapter<GroupieViewHolder>() }
    private val headerAdapter by lazy { EmptyViews() }

    /**
     * Last project list handed to workspaceName, kept so an equal list (List equality compares
     * contents) does not restart it on every state.
     */
    private var projectInfoList: List<String>? = null
    override fun getLayout(): Int = R.layout.team_fragment_worker_home_simple

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Registered before the refreshData call at the end of initView, so the first loaded state
        // reaches render.
        workbenchViewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        binding?.let { binding ->
            val params = ScrollAnimParams()
            val statusBarParams = binding.statusBarView.layoutParams
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            // A height of zero or less means ImmersionBar could not measure the bar, so the 12dp
            // default is used.
            statusBarParams.height = if (statusBarHeight <= 0) {
                params.defaultStatusHeight
            } else {
                statusBarHeight
            }
            binding.statusBarView.layoutParams = statusBarParams
            groupAdapter.add(headerAdapter)
            binding.recyclerView.setupRecyclerView(groupAdapter, itemDecoration = null)
            // Each change recomputes from the absolute offset rather than from deltas, so a fling
            // or jump still lands on the right frame.
            binding.recyclerView.setOnScrollChangeListener { v, _, _, _, _ ->
                updateScrollAnimation(params)
            }
            binding.smartRefreshLayout.setOnRefreshListener { refreshlayout ->
                refreshData()
                // Closes the indicator after a fixed 1.5 s, whether or not loading has finished.
                refreshlayout.finishRefresh(1500)
            }

            binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
                workbenchViewModel.loadWorkbench(false)
                refreshLayout.finishLoadMore(1500)
            }

            binding.headClickView.setThrottledClickListenerSeconds {
                AppRouter.get()
                    .navigateFromContext(requireContext(), "__UNI__33771704#/workerHomePage?terminal=cm")
            }
        }
        LiveEventBus
            .get<User>("changeFaceImg")
            .observe(this.viewLifecycleOwner) { user: User ->
                binding?.ivHead?.setFace(user.faceUrl)
            }
        LiveEventBus
            .get("updateWorkbench", Int::class.java)
            .observe(this.viewLifecycleOwner) {
                // Only the value 1 forces a reload; any other value is ignored.
                if (it == 1) {
                    workbenchViewModel.loadWorkbench(forceRefresh = true)
                }

            }
        refreshData()

    }

    fun updateScrollAnimation(params: ScrollAnimParams) {
        binding?.let { binding ->
            val scrollDistance = binding.recyclerView.computeVerticalScrollOffset()
            // Animates while within range, and once more after overshooting while topView is still
            // visible; e.g. a fling from 50px to 400px clamps progress to 1 so the collapsed sizes
            // are applied. After that the else branch only pins the alphas, without relayout.
            if (scrollDistance <= params.maxScrollHeight || binding.topView.alpha > 0f) {
                // With maxScrollHeight 80dp at density 3 (240px), an offset of 120px gives 0.5.
                val scrollProgress = (scrollDistance.toFloat() / params.maxScrollHeight).coerceAtMost(1f)
                binding.viewHeadBg.alpha = scrollProgress
                binding.statusBarView.alpha = scrollProgress
                binding.topView.alpha = 1 - scrollProgress

                // 加快消失速度，使用可配置的 alphaSpeed 参数
                val acceleratedProgress = (params.alphaSpeed * scrollProgress).coerceAtMost(1f)
                val workNameAlpha = 1 - acceleratedProgress
                binding.workspaceName.alpha = workNameAlpha

                // At density 3 the avatar goes from 120px to 120 − 30×0.5 = 105px at half
                // progress, and to 90px (30dp) at full.
                val imageSize = (params.imageSize - params.imageScaleDiff * scrollProgress).toInt()
                val weatherSize = (params.weatherSize - params.weatherScaleDiff * scrollProgress).toInt()
                val textSize = params.initTextSize - params.textSizeDiff * scrollProgress
                val bottomHeightSize = (params.bottomSize - params.bottomDiff * scrollProgress).toInt()
                // The name row shrinks linearly from 22dp to 0, so it is fully collapsed at the
                // end of the range.
                val nameHeightSize = (params.workspaceNameHeight - scrollProgress * params.workspaceNameHeight).toInt()
                binding.workspaceName.layoutParams.height = nameHeightSize
                binding.workspaceName.requestLayout()
                binding.topSpace.layoutParams.height = bottomHeightSize
                binding.topSpace.requestLayout()
                binding.bottomSpace.layoutParams.height = bottomHeightSize
                binding.bottomSpace.requestLayout()
                binding.ivHead.layoutParams.width = imageSize
                binding.ivHead.layoutParams.height = imageSize
                binding.ivHead.requestLayout()
                binding.todayWeatherIv.layoutParams.width = weatherSize
                binding.todayWeatherIv.layoutParams.height = weatherSize
                binding.todayWeatherIv.requestLayout()
                // Pixel units, because initTextSize and textSizeDiff are already converted to
                // pixels.
                binding.userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            } else {
                binding.statusBarView.alpha = 1f
                binding.viewHeadBg.alpha = 1f
                binding.topView.alpha = 0f
            }
        }
    }

    fun refreshData() {
        // Clears the view model's state before marking it loading and loading again, so a
        // pull-to-refresh starts from an empty state.
        workbenchViewModel.reset()
        workbenchViewModel.setLoading(true)
        workbenchViewModel.loadWorkbench()
    }

    private fun handlerEffect(effect: ProcessState) {
        when (effect) {
            is ProcessState.Toast2 -> showAppToast(effect.message)
            is ProcessState.ShowLoading -> showLoading()
            is ProcessState.HiddenLoadingState -> hideLoading()
            is ProcessState.PendingProcessResult -> {
                if (effect.isSuccess) {
                    // On success the list is edited locally: the matching item is removed and the
                    // header count drops by one.
                    groupAdapter.removePendingItem(effect.identityCode)
                    decrementWeatherCount()
                } else {
                    // On failure with a URL, the page opens with isAutoHandle=true; "a/b" becomes
                    // "a/b?isAutoHandle=true" and "a/b?x=1" becomes "a/b?x=1&isAutoHandle=true".
                    // With no URL, nothing happens.
                    effect.data?.url?.let { pendingUrl ->
                        val finalUrl = if (pendingUrl.contains("?")) {
                            "${pendingUrl}&isAutoHandle=true"
                        } else {
                            "${pendingUrl}?isAutoHandle=true"
                        }
                        AppRouter.get().navigateFromContext(requireContext(), finalUrl)
                    }
                }
            }
        }
    }

    private fun render(state: WorkbenchState) {
        // Load-more is enabled only while the state reports more data.
        binding?.smartRefreshLayout?.setEnableLoadMore(state.hasMore)
        state.homeNewData?.weather?.let { weather ->
            weather.projectInfo?.takeIf { it.isNotEmpty() }?.let { projectInfo ->
                if (this.projectInfoList != weather.projectInfo) {
                    this.projectInfoList = weather.projectInfo
                    binding?.workspaceName?.startWithList(projectInfoList)
                    binding?.workspaceName?.visibility = View.VISIBLE
                }
            } ?: run {
                // A null or empty project list hides the name and clears the cache, so a later
                // non-empty list is shown again.
                this.projectInfoList = null
                binding?.workspaceName?.visibility = View.GONE
            }
            // The weather image reloads on every state that carries weather data.
            binding?.todayWeatherIv?.loadImageWithRadius(weather.weatherPic)
        }
        // The whole section is rebuilt on each state, in order: micro-app pager (only if
        // non-empty), pending header with count, then the pending items or a single empty item.
        val items = mutableListOf<Group>().apply {
            // 微应用区域
            state.micoApps?.let {
                if (it.isNotEmpty()) {
                    add(ChannelPagerItem(it, true))
                }
            }

            // 待办区域 - 包含标题头
            add(PendingHeaderItem(state.todoUncompletedCount))

            // 待办列表（为空时显示空状态）
            (state.todos ?: emptyList()).takeIf { it.isNotEmpty() }?.let {
                it.forEach { t ->
                    add(WorkerPendingItem(t, workbenchViewModel))
                }
            } ?: run {
                add(PendingEmptyItem())
            }
        }
        // Replaces the section's contents.
        headerAdapter.update(items)
    }

    private fun refreshUserInfo() {
        binding?.let {
            // Runs from onResume, so avatar or name changes made on other screens show on return.
            it.ivHead.setFace(userManagerService?.faceUrl())
            it.userName.text = userManagerService?.getUser()?.realName
        }
    }

    /**
     * 移除待办项
     */
    fun GroupAdapter<GroupieViewHolder>.removePendingItem(identityCode: String?) {
        // A null or empty code removes nothing. Otherwise only the first matching
        // WorkerPendingItem is removed, and a failed removal falls back to a forced reload.
        if (identityCode.isNullOrEmpty()) {
            return
        }
        val itemToRemove = headerAdapter.groups.find { item ->
            item is WorkerPendingItem && item.item?.identityCode == identityCode
        } ?: return
        try {
            headerAdapter.remove(itemToRemove)
        } catch (e: Exception) {
            workbenchViewModel.loadWorkbench(forceRefresh = true)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    /**
     * 待办标题头的计数减一
     */
    fun decrementWeatherCount() {
        // Only the first PendingHeaderItem is changed. The count never drops below 0, and no
        // change notification is sent when it is already 0.
        headerAdapter.groups.forEachIndexed { index, item ->
            if (item is PendingHeaderItem) {
                val currentCount = item.unReadNumber
                val newCount = (currentCount - 1).coerceAtLeast(0)
                if (newCount != currentCount) {
                    item.unReadNumber = newCount
                    groupAdapter.notifyItemChanged(index)
                }
                return
            }
        }
    }

    /**
     * 滚动动画参数配置
     */
    data class ScrollAnimParams(
        // 滚动最大距离（像素）- 控制滚动多少距离后动画过渡完成
        val maxScrollHeight: Int = 80.dpToPx(BaseApp.instance).toInt(),

        // 工作空间名称初始高度（像素）
        val workspaceNameHeight: Int = 22.dpToPx(BaseApp.instance).toInt(),

        // 头像初始尺寸（像素）
        val imageSize: Int = 40.dpToPx(BaseApp.instance).toInt(),
        // 头像缩放差值（初始尺寸 - 最终尺寸）= 40 - 30 = 10dp
        val imageScaleDiff: Int = imageSize - 30.dpToPx(BaseApp.instance).toInt(),

        // 天气图标初始尺寸（像素）
        val weatherSize: Int = 32.dpToPx(BaseApp.instance).toInt(),
        // 天气缩放差值（初始尺寸 - 最终尺寸）= 32 - 21 = 11dp
        val weatherScaleDiff: Int = weatherSize - 21.dpToPx(BaseApp.instance).toInt(),

        // 用户名称文字初始大小（像素）
        val initTextSize: Float = 16.sp,
        // 文字大小差值（初始 - 最终）= 16 - 14 = 2sp
        val textSizeDiff: Float = initTextSize - 14.sp,

        // 顶部/底部间距初始尺寸（像素）
        val bottomSize: Int = 16.dpToPx(BaseApp.instance).toInt(),
        // 间距缩放差值（初始尺寸 - 最终尺寸）= 16 - 7 = 9dp
        val bottomDiff: Int = bottomSize - 7.dpToPx(BaseApp.instance).toInt(),

        // 默认状态栏高度（像素）- 当无法获取系统状态栏高度时使用
        val defaultStatusHeight: Int = 12.dpToPx(BaseApp.instance).toInt(),

        // 透明度加速系数 - 控制 workspaceName 消失速度，1.0 表示正常，2.0 表示消失速度翻倍
        val alphaSpeed: Float = 2.0f,
    )

    companion object
}
