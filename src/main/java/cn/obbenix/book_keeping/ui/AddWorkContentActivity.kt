package cn.obbenix.book_keeping.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.bookkeeping.ui.TaskEvent
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import app.ext.showAppToast
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ActivityAddWorkContentBinding
import cn.obbenix.book_keeping.viewmodel.TaskViewModel
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal

/**
 * A new work content (/bookKeeping/AddWorkContentActivity, TaskSelectDialog's 新增): its name, the
 * prices per work day, per hour and per unit of amount (yuan, sent in fen as the tallies are) and
 * the amount's unit, typed or picked from the recommended units (TaskViewModel.loadRecommendUnits).
 * 保存 goes through TaskViewModel.submitTask; on success "addTaskSuccess" reloads the open
 * selection dialog and this screen closes.
 */
class AddWorkContentActivity : BaseDbActivity<ActivityAddWorkContentBinding>() {

    private val viewModel by viewModels<TaskViewModel>()

    override fun getLayout(): Int = R.layout.activity_add_work_content

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.titleBar.setTitleText("新建工作内容")
        binding.recommendUnitLayout.setTitle("推荐单位")
        binding.bottomBtnLayout.cancelBtn.text = "取消"
        binding.bottomBtnLayout.sureBtn.text = "保存"
        binding.bottomBtnLayout.cancelBtn.setThrottledClickListenerSeconds { finish() }
        binding.bottomBtnLayout.sureBtn.setThrottledClickListenerSeconds { submit() }
        viewModel.observe(this, state = { state ->
            state.unitList?.let { units ->
                binding.recommendUnitLayout.setUnits(true, units) { binding.workAmountUnitEt.setText(it) }
            }
        }, sideEffect = { effect ->
            when (effect) {
                is TaskEvent.Toast -> showAppToast(effect.message)
                is TaskEvent.AddTaskSuccess -> {
                    LiveEventBus.get<Boolean>("addTaskSuccess").post(true)
                    finish()
                }
                else -> Unit
            }
        })
        viewModel.loadRecommendUnits()
    }

    private fun submit() {
        val binding = binding ?: return
        val name = binding.workContentEt.text.toString().trim()
        if (name.isEmpty()) {
            showAppToast("请输入工作内容")
            return
        }
        fun fen(text: CharSequence) = text.toString().toBigDecimalOrNull()?.multiply(BigDecimal(100))
        viewModel.submitTask(
            mapOf(
                "workName" to name,
                "dayMoney" to fen(binding.workDayMoneyEt.text),
                "timeMoney" to fen(binding.workHoursMoneyEt.text),
                "amountMoney" to fen(binding.workAmountMoneyEt.text),
                "unitName" to binding.workAmountUnitEt.text.toString().trim().ifEmpty { null },
            ).filterValues { it != null }
        )
    }
}
