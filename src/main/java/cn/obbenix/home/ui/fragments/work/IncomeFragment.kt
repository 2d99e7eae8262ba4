package cn.obbenix.home.ui.fragments.work

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setVisibleOrGone
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.pojo.get
import cn.obbenix.home.R
import cn.obbenix.home.databinding.HomeIncomeLayoutBinding
import cn.obbenix.home.databinding.HomeItemIncomeBinding
import cn.obbenix.home.pojo.StatisticsAmount
import cn.obbenix.home.repositories.BoardRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The worker's income by project (home_income_layout): per project the labour cost and what was
 * paid, is unpaid or overdue, and the open advance to-dos. Pulling down reloads it.
 */
class IncomeFragment : BaseDbFragment<HomeIncomeLayoutBinding>() {

    private val repository by lazy { BoardRepository() }

    private val adapter = object : BaseListAdapter<StatisticsAmount.ProjectMoney, BaseViewHolder>(R.layout.home_item_income) {
        override fun convert(holder: BaseViewHolder, item: StatisticsAmount.ProjectMoney?, position: Int) {
            holder.getBinding<HomeItemIncomeBinding> {
                setProjectMoney(item)
                incomeItemConfirm.text = item?.getTradeAmountString()
                incomeItemSendMoney.text = item?.getSettledAmountString()
                incomeItemNotSendMoney.text = item?.getUnpaidAmountString()
                incomeItemOverdueMoney.text = item?.getOverdueAmountString()
                todoCount.text = item?.getTodoCount
                clWorkAdvanceTodoCount.setVisibleOrGone((item?.workAdvanceTodoCount ?: 0) > 0)
                executePendingBindings()
            }
        }
    }

    override fun getLayout(): Int = R.layout.home_income_layout

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        binding?.refreshLayout?.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        lifecycleScope.launch {
            runCatching { repository.fetchProjectMoneyList().get() }
                .onSuccess { adapter.setList(it.orEmpty()) }
                .onFailure {
                    if (it !is CancellationException) {
                        context?.let { ctx -> Toast.makeText(ctx, it.message ?: it.toString(), Toast.LENGTH_SHORT).show() }
                    }
                }
            binding?.refreshLayout?.finishRefresh()
        }
    }
}
