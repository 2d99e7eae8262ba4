package cn.obbenix.home.ui.fragments.manager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.effect.HomeEffect
import app.effect.PendingUiState
import app.ext.showAppToast
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.FragmentManagerHomeV4Binding
import cn.obbenix.home.models.HomeV4ViewModel
import cn.obbenix.home.pojo.PendingDataV2
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe

/**
 * The manager client's home tab (MainActivity's page 0), in its plainest form: HomeV4ViewModel's
 * page over FragmentManagerHomeV4Binding — the workspace title, the common tools (a tap opens the
 * tool's page), the advertising banners, the core data boards and the pending (to-do) list, its
 * first page; pulling down loads it all again.
 */
class ManagerHomeV4Fragment : BaseDbFragment<FragmentManagerHomeV4Binding>() {

    private val viewModel: HomeV4ViewModel by viewModels()

    private val commService by lazy { RouteNavigator.getInstance().getService(CommRepositoryService::class.java) }

    private val pendingAdapter = PendingAdapter()

    override fun getLayout(): Int = R.layout.fragment_manager_home_v4

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        binding?.apply {
            todoRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            todoRecyclerView.adapter = pendingAdapter
            homeToolsLayout.onToolClick = { tool ->
                commService?.startPage(tool.routerType, tool.routerUrl, null, requireActivity())
            }
            smartRefreshLayout.setOnRefreshListener { load() }
        }
        load()
    }

    private fun load() {
        binding?.homeTitleView?.refreshTitle()
        // the enterprise's counts: a project role has none (the view model asks none for it)
        binding?.basicInfoLayout?.isVisible = !viewModel.currRoleIsPro()
        viewModel.loadData()
        viewModel.getPendingData(1)
    }

    /** The view MainActivity's guide bubble points at: the pending list. */
    fun getTipsAnchorView(): View? = binding?.todoRecyclerView

    private fun render(state: PendingUiState) {
        binding?.smartRefreshLayout?.finishRefresh()
        pendingAdapter.items = state.dataWrapper?.list.orEmpty()
    }

    private fun handleEffect(effect: HomeEffect) {
        val binding = binding ?: return
        when (effect) {
            is HomeEffect.ToolListEffect -> binding.homeToolsLayout.setTools(effect.homeTools)
            is HomeEffect.HomeBannerAdEffect -> binding.homeBannerAdLayout.setBanners(effect.bannerData)
            is HomeEffect.EntActualDataEffect -> binding.coreDataLayout.setData(effect.map.values.flatMap { it.handlerChildList() })
            is HomeEffect.ProActualDataEffect -> binding.coreDataLayout.setData(effect.map.values.flatMap { it.handlerChildList() })
            is HomeEffect.EntStatisticDataEffect -> effect.data?.let { binding.basicInfoLayout.setDataView(it) }
            is HomeEffect.Toast -> effect.message?.let { showAppToast(it) }
            is HomeEffect.HiddenLoading -> binding.smartRefreshLayout.finishRefresh()
            else -> {}
        }
    }

    /** The pending items: title over content. */
    private class PendingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<PendingDataV2> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = listOfNotNull(item.title, item.content).joinToString("\n")
        }

        override fun getItemCount(): Int = items.size
    }
}
