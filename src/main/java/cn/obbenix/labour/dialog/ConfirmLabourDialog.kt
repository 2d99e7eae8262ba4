package cn.obbenix.labour.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.ext.formatTimestamp
import app.ext.setThrottledClickListenerSeconds
import app.labour.model.SettlementMethod
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogConfirmLaboutBinding
import cn.obbenix.labour.models.OrderManagerViewModel
import cn.obbenix.labour.pojo.HisTaskVo
import cn.obbenix.labour.pojo.WorkOrder

/**
 * 确认用工: the boss confirms a worker's application with the price, the way of settling and the
 * day the worker is expected on site, all filled in from the worker's application.
 */
class ConfirmLabourDialog(
    private val data: WorkOrder,
    private val viewModel: OrderManagerViewModel,
    private val priceConstraints: List<HisTaskVo>?
) : BaseDbDialogFragment<DialogConfirmLaboutBinding>() {

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayout(): Int = R.layout.dialog_confirm_labout

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.tvTitle.text = "确认用工：${data.workerName.orEmpty()}"
        binding.formQuote.editText.setText(data.quotation.orEmpty())
        binding.formQuote.unit.text = data.quotationUnitName.orEmpty()
        if (data.settlementMethod == SettlementMethod.DAILY) {
            binding.rgWorkTime.check(binding.rbDay.id)
        } else {
            binding.rgWorkTime.check(binding.rbMonth.id)
        }
        binding.formArriveDate.setContent(data.expectedArrivalDate?.formatTimestamp("yyyy.MM.dd"))
        binding.nonUseBtn.setThrottledClickListenerSeconds { dismiss() }
        binding.confirmationBtn.setThrottledClickListenerSeconds {
            val quotation = binding.formQuote.editText.text.toString().trim()
            if (quotation.isEmpty()) {
                binding.formQuote.showError(true, "请输入报价")
                return@setThrottledClickListenerSeconds
            }
            val settlement = if (binding.rgWorkTime.checkedRadioButtonId == binding.rbDay.id) {
                SettlementMethod.DAILY
            } else {
                SettlementMethod.MONTHLY
            }
            viewModel.changeLabourStatus(
                data.agreementOrderId,
                status = "AGREE",
                expectedArrivalDate = data.expectedArrivalDate?.toString(),
                settlementMethod = settlement.name,
                quotation = quotation,
                quotationUnitName = data.quotationUnitName
            )
            dismiss()
        }
    }
}
