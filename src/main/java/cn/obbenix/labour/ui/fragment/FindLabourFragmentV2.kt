package cn.obbenix.labour.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setupRecyclerView
import app.ext.showToastMessage
import app.labour.state.LabourListEffect
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.FragmentFindLabourV2Binding
import cn.obbenix.labour.models.FindLabourViewModel
import cn.obbenix.services.flowex.observe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The "find labour" tab that LabourComponentInitService.getFindLabourFragment hands to the home screen: the
 * labour square's orders page by page (pull to refresh, push to load the next page), each opening its detail.
 */
class FindLabourFragmentV2 : BaseDbFragment<FragmentFindLabourV2Binding>() {

    private val viewModel: FindLabourViewModel by viewModels()

    private val labourAdapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayout(): Int = R.layout.fragment_find_labour_v2

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val vb = binding ?: return
        vb.recyclerView.setupRecyclerView(labourAdapter, LinearLayoutManager(requireContext()), null)
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.refresh(false)
            }
        })
        viewModel.observe(this, sideEffect = { handleEffect(it) })
        viewModel.refresh(true)
    }

    private fun handleEffect(effect: LabourListEffect) {
        val vb = binding ?: return
        when (effect) {
            is LabourListEffect.FindLabourListEffect -> {
                // A refresh replaces the list; a further page is added below it.
                if (effect.isRefresh) labourAdapter.update(effect.items) else labourAdapter.addAll(effect.items)
                vb.smartRefreshLayout.finishRefresh()
                vb.smartRefreshLayout.finishLoadMore()
                vb.smartRefreshLayout.setEnableLoadMore(effect.isLoadMore == true)
            }
            is LabourListEffect.FindLabourRequestError -> {
                vb.smartRefreshLayout.finishRefresh(false)
            }
            is LabourListEffect.UpdateLocationEffect -> {
                labourAdapter.notifyItemRangeChanged(0, labourAdapter.itemCount)
            }
            is LabourListEffect.Toast -> {
                vb.smartRefreshLayout.finishLoadMore(false)
                requireContext().showToastMessage(effect.message)
            }
        }
    }
}
