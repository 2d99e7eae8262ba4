package cn.obbenix.home.ui.fragments.manager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setThrottledClickListener
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.pojo.get
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.FragmentWorkbenchV3Binding
import cn.obbenix.home.pojo.ApplicationItem
import cn.obbenix.home.repositories.BoardRepository
import cn.obbenix.services.RouteNavigator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The manager client's workbench tab (MainActivity's page 2), in its plainest form: the workspace
 * title over the workspace's applications (fetchApplicationList); a tap opens the application's
 * page, pulling down reloads the list.
 */
class WorkbenchV3Fragment : BaseDbFragment<FragmentWorkbenchV3Binding>() {

    private val repository by lazy { BoardRepository() }

    private val commService by lazy { RouteNavigator.getInstance().getService(CommRepositoryService::class.java) }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<ApplicationItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.name
            holder.itemView.setThrottledClickListener {
                commService?.startPage(item.routerType, item.routerUrl, null, requireActivity())
            }
        }

        override fun getItemCount(): Int = items.size
    }

    override fun getLayout(): Int = R.layout.fragment_workbench_v3

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        binding?.smartRefreshLayout?.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        binding?.homeTitleView?.refreshTitle()
        lifecycleScope.launch {
            runCatching { repository.fetchApplicationList().get() }
                .onSuccess {
                    adapter.items = it?.commonFunctions.orEmpty()
                    adapter.notifyDataSetChanged()
                }
                .onFailure { e ->
                    if (e !is CancellationException) {
                        context?.let { Toast.makeText(it, e.message ?: e.toString(), Toast.LENGTH_SHORT).show() }
                    }
                }
            binding?.smartRefreshLayout?.finishRefresh()
        }
    }
}
