package cn.obbenix.book_keeping.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.bookkeeping.ui.DeleteEvent
import app.bookkeeping.ui.ItemListState
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import app.ext.setupRecyclerView
import app.ext.showAppToast
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ActivityTallyDetailBinding
import cn.obbenix.book_keeping.viewmodel.TallyDetailViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * A tally's detail (/bookKeeping/TallyDetailActivity, opened from a ledger row with its "id"): the
 * rows that TallyDetailViewModel builds from the record; delete (asks first, then tells the ledger
 * through "deleteWorkData") and edit (/bookKeeping/TallyEditActivity with the same id).
 */
class TallyDetailActivity : BaseDbActivity<ActivityTallyDetailBinding>() {

    private val tallyId by lazy { intent.getLongExtra("id", 0L) }
    private val viewModel by viewModels<TallyDetailViewModel> {
        viewModelFactory { initializer { TallyDetailViewModel(tallyId) } }
    }
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayout(): Int = R.layout.activity_tally_detail

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.titleBar.setTitleText("记账详情")
        binding.recyclerView.setupRecyclerView(adapter)
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        binding.bottomBtnLayout.cancelBtn.text = "删除"
        binding.bottomBtnLayout.sureBtn.text = "编辑"
        binding.bottomBtnLayout.cancelBtn.setThrottledClickListenerSeconds {
            AlertDialog.Builder(this)
                .setMessage("确定删除这条记工吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除") { _, _ -> viewModel.loadDetail() }
                .show()
        }
        binding.bottomBtnLayout.sureBtn.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/bookKeeping/TallyEditActivity", this) { it.withLong("id", tallyId) }
        }
        viewModel.observeWorkInfo()
    }

    private fun render(state: ItemListState) {
        state.items?.let { adapter.update(it) }
    }

    private fun handleEffect(event: DeleteEvent) {
        when (event) {
            is DeleteEvent.Toast -> showAppToast(event.message)
            is DeleteEvent.DeleteDataSuccess -> {
                LiveEventBus.get<Long>("deleteWorkData").post(tallyId)
                finish()
            }
            else -> {}
        }
    }
}
