package cn.obbenix.job_hunting.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.BargainAdapter
import cn.obbenix.job_hunting.databinding.JobHuntingActivityBargainBinding
import cn.obbenix.job_hunting.dialog.BargainDialog
import cn.obbenix.job_hunting.viewmodel.BargainRejectViewModel
import cn.obbenix.job_hunting.viewmodel.BargainViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.user_services.services.UserManagerService
import intent.BargainIntent
import intent.BargainRejectIntent
import intent.BargainState

/**
 * The bargaining page of one bargain (route "/job_hunting/bargain", extra "bargainId"): the offers
 * made so far, newest first and paged, and the buttons that answer them while the bargain is open:
 * the boss's bar (reject, counter, agree) to the bargain's boss, the worker's bar to the worker.
 */
class BargainActivity : BaseDbActivity<JobHuntingActivityBargainBinding>() {

    private val bargainId by lazy { intent.getLongExtra("bargainId", 0L) }

    private val viewModel by viewModels<BargainViewModel>()

    private val rejectViewModel by viewModels<BargainRejectViewModel>()

    private val userManager by lazy { RouteNavigator.getInstance().getService(UserManagerService::class.java) }

    private val adapter = BargainAdapter()

    private var page = 1

    private var renderedList: Any? = null

    override fun getLayout(): Int = R.layout.job_hunting_activity_bargain

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        rejectViewModel.observe(this, sideEffect = ::handleRejectEffect)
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
            layoutTeamManagerReject.setOnClickListener { showRejectDialog() }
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
                "priceValue" to detail?.chargeValue,
                "minPriceValue" to detail?.minChargeValue,
                "maxPriceValue" to detail?.maxChargeValue,
                "productionUnit" to detail?.productionCapacityUnitV2,
                "productionValue" to detail?.productionCapacity,
                // a counter-offer (2, 3) gives the price and the workload again
                "hasPrice" to (type != 1 && detail?.chargeValue != null),
                "hasProduction" to (type != 1 && detail?.productionCapacity != null)
            )
        }.show(supportFragmentManager, "bargain")
    }

    /** Asks the boss for the reason and rejects the bargain with it. */
    private fun showRejectDialog() {
        val input = EditText(this).apply { hint = "请输入拒绝原因" }
        AlertDialog.Builder(this)
            .setTitle("拒绝议价")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val reason = input.text.toString().trim()
                rejectViewModel.rejectBargain(bargainId, reason, mapOf("reason" to reason))
            }
            .show()
    }

    private fun render(state: BargainState) {
        val records = state.bargainList?.list.orEmpty()
        // the change badges and the price tip count from the bargained task's own price and workload
        state.detail?.let { detail ->
            detail.chargeValue?.let { adapter.chargeBaseline = it }
            detail.productionCapacity?.let { adapter.capacityBaseline = it }
            adapter.equivalentBase = detail.equivalentValue
        }
        if (state.bargainList !== renderedList) {
            renderedList = state.bargainList
            if (page == 1) adapter.setList(records) else adapter.addData(records)
        }
        binding?.run {
            smartRefreshLayout.setEnableLoadMore(state.bargainList?.hasNext == true)
            layoutBottom.isVisible = state.detail?.bargainStatus == "BARGAINING"
            val isBoss = state.detail?.bossPersonId?.let { it == userManager?.getPersonalId() } == true
            layoutTeamManager.isVisible = isBoss
            layoutWorker.isVisible = !isBoss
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

    private fun handleRejectEffect(effect: BargainRejectIntent) {
        when (effect) {
            is BargainRejectIntent.ErrorIntent -> Toast.makeText(this, effect.message.orEmpty(), Toast.LENGTH_SHORT).show()
            is BargainRejectIntent.SensitiveWordIntent ->
                Toast.makeText(this, "请勿提交非法内容，拒绝原因部分请修改", Toast.LENGTH_SHORT).show()
            is BargainRejectIntent.DoneIntent -> reload()
            else -> {}
        }
    }
}
