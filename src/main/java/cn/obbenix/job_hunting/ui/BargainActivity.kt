package cn.obbenix.job_hunting.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.BargainAdapter
import cn.obbenix.job_hunting.databinding.JobHuntingActivityBargainBinding
import cn.obbenix.job_hunting.dialog.BargainDialog
import cn.obbenix.job_hunting.viewmodel.BargainViewModel
import cn.obbenix.services.flowex.observe
import intent.BargainIntent
import intent.BargainState

/**
 * The bargaining page of one bargain (route "/job_hunting/bargain", extra "bargainId"): the offers
 * made so far, newest first and paged, and the buttons that answer them while the bargain is open.
 */
class BargainActivity : BaseDbActivity<JobHuntingActivityBargainBinding>() {

    private val bargainId by lazy { intent.getLongExtra("bargainId", 0L) }

    private val viewModel by viewModels<BargainViewModel>()

    private val adapter = BargainAdapter()

    private var page = 1

    override fun getLayout(): Int = R.layout.job_hunting_activity_bargain

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(this@BargainActivity)
            recyclerView.adapter = adapter
            smartRefreshLayout.setOnRefreshListener { reload() }
            smartRefreshLayout.setOnLoadMoreListener { viewModel.loadBargainList(bargainId, ++page, false) }
            // The dialog's type picks the request: 1 confirms at a price, 2 answers as the team
            // manager, 3 answers as the worker.
            btnWorkerAgree.setOnClickListener { showBargainDialog(1) }
            btnTeamManagerAgree.setOnClickListener { showBargainDialog(1) }
            layoutTeamManagerBargain.setOnClickListener { showBargainDialog(2) }
            layoutWorkerBargain.setOnClickListener { showBargainDialog(3) }
            btnWorkerGiveUp.setOnClickListener { viewModel.cancelBargain(bargainId) }
        }
        reload()
    }

    private fun reload() {
        page = 1
        viewModel.observeBargainPage(bargainId, page)
    }

    private fun showBargainDialog(type: Int) {
        val detail = viewModel.container.stateFlow.value.detail
        BargainDialog { reload() }.apply {
            arguments = bundleOf(
                "type" to type,
                "bargainId" to bargainId,
                "jobId" to detail?.jobId,
                "jobVersion" to detail?.jobVersion?.toInt(),
                "skillName" to detail?.skillName,
                "priceUnit" to detail?.chargeUnit,
                "priceValue" to detail?.chargeValue
            )
        }.show(supportFragmentManager, "bargain")
    }

    private fun render(state: BargainState) {
        val records = state.bargainList?.list.orEmpty()
        if (page == 1) adapter.setList(records) else adapter.addData(records)
        binding?.run {
            smartRefreshLayout.setEnableLoadMore(state.bargainList?.hasNext == true)
            layoutBottom.isVisible = state.detail?.bargainStatus == "BARGAINING"
        }
    }

    private fun handleEffect(effect: BargainIntent) {
        when (effect) {
            is BargainIntent.ShowError -> Toast.makeText(this, effect.message.orEmpty(), Toast.LENGTH_SHORT).show()
            is BargainIntent.ShowLoading -> binding?.smartRefreshLayout?.run {
                finishRefresh()
                finishLoadMore()
            }
            else -> {}
        }
    }
}
