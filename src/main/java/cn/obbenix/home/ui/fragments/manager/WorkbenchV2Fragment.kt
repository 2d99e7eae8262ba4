/*
 * Shows a workbench list screen driven by an Orbit MVI view model: each state goes to render,
 * which fills or empties the adapter, and each one-off effect goes to handlerEffect for
 * navigation, toasts or hiding the loader. The view model is refreshed from two places,
 * pull-to-refresh and the "switchEntRefresh" event bus key. While the list scrolls, a header frame
 * fades in according to the vertical scroll offset. The QR icon hands scanning to a service looked
 * up through RouteNavigator.
 */
package cn.obbenix.home.ui.fragments.manager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.router.AppRouter
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.adapter.WorkbenchAdapter
import cn.obbenix.home.contract.WorkbenchV2Contract.State
import cn.obbenix.home.databinding.FragmentWorkbenchV2Binding
import cn.obbenix.home.models.WorkbenchV2ViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.SpaceItemDecoration
import contract.WorkbenchV2Effect
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import app.ext.showToastMessage
import org.orbitmvi.orbit.viewmodel.observe
import com.jeremyliao.liveeventbus.LiveEventBus
class WorkbenchV2Fragment : BaseDbFragment<FragmentWorkbenchV2Binding>() {

    override fun getLayout(): Int = R.layout.fragment_workbench_v2
    private val workbenchAdapter = WorkbenchAdapter()
    val viewModel: WorkbenchV2ViewModel by viewModels()
    /**
     * Looked up lazily on first use; it may be null, so the click handler calls it with a safe
     * call.
     */
    private val commRepository by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    fun render(state: State) {
        // 更新数据
        state.workbenches?.let {
            // A null list leaves the adapter's current items untouched; an empty list still
            // replaces them.
            workbenchAdapter.setList(it)
        }
        // 如果数据为空，显示空状态
        if (state.page == 1 && (state.workbenches.isNullOrEmpty())) {
            workbenchAdapter.clear()
            workbenchAdapter.setEmptyView(layoutInflater.inflate(cn.obbenix.resources.R.layout.recycle_common_empty, null))
        }
    }

    fun handlerEffect(effect: WorkbenchV2Effect) {
        when (effect) {
            is WorkbenchV2Effect.OpenRouter -> {
                // 跳转到路由地址
                val url = effect.task.routerUrl
                // A task with no router URL is silently ignored.
                if (url != null) {
                    AppRouter.get().navigateFromContext(requireContext(), url)
                }
            }
            is WorkbenchV2Effect.ShowToast -> {
                // 显示提示信息
                showAppToast(effect.message)
            }
            is WorkbenchV2Effect.HideLoading -> {
                hideLoading()
            }
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        
        // 绑定 Orbit MVI
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        // 监听组织切换，刷新页面
        LiveEventBus.get<Boolean>("switchEntRefresh").observe(this) {
            // Any value posted on this key triggers a refresh; the Boolean itself is not read.
            viewModel.refresh()
        }

        // 设置二维码点击
        binding?.apply {
            qrCodeIv.setThrottledClickListener {
                commRepository?.readQrScan(requireActivity())
            }

            // 设置滚动监听（根据滚动偏移调整透明度）
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val offset = recyclerView.computeVerticalScrollOffset()
                    
                    when {
                        // Alpha stays 0 below 50, then follows offset/350: at 50 it is about 0.14,
                        // at 175 it is 0.5, and at 350 it is 1.
                        offset in 0..49 -> {
                            binding?.frameLayout?.alpha = 0f
                        }
                        offset in 50..350 -> {
                            val alpha = offset.toFloat() / 350
                            binding?.frameLayout?.alpha = alpha
                        }
                        else -> {
                            // Past 350 the alpha is written only when it is not already 1, which
                            // skips redundant writes on every scroll event.
                            if (binding?.frameLayout?.alpha != 1f) {
                                binding?.frameLayout?.alpha = 1f
                            }
                        }
                    }
                }
            })

            // 设置RecyclerView
            recyclerView.setupRecyclerView(
                workbenchAdapter,
                itemDecoration = SpaceItemDecoration(
                    0,
                    12.dpToPx(BaseApp.instance).toInt(),
                    0,
                    false,
                    12.dpToPx(BaseApp.instance).toInt(),
                    12.dpToPx(BaseApp.instance).toInt()
                )
            )

            // SmartRefresh配置
            smartRefreshLayout.setOnRefreshListener {
                viewModel.refresh()
                // The spinner stops after a fixed 1000 ms, however long the refresh actually
                // takes.
                binding?.smartRefreshLayout?.finishRefresh(1000)
            }
            // Only pull-down refresh is offered; paging by load-more is switched off.
            smartRefreshLayout.setEnableLoadMore(false)
        }
    }
}
