/*
 * Updates the work duration field after input by showing or hiding its error. It then either
 * reveals the work date picker or clears and hides the date, overtime-pay and multiplier fields
 * that depend on a duration.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding
import app.ext.gone
import app.ext.makeVisible

class WorkDurationInputListener(
    private val binding: FragmentPublishRecruitBinding
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        binding.workDuration.showError(isSelected, "请输入工作时长")
        // The duration divider is drawn only when some text has been entered.
        binding.workDuration.setNeedDivider(binding.workDuration.editText.text.isNotEmpty())
        if (binding.workDuration.editText.text.isNotEmpty()) {
            binding.selectWorkDate.makeVisible()
            binding.selectWorkDate.setNeedDivider(false)
            return
        }
        // Without a duration the dependent fields are reset and hidden
        binding.selectWorkDate.clear()
        binding.selectWorkDate.gone()
        binding.layoutOvertimePay.clearSelection()
        binding.layoutOvertimePay.gone()
        binding.wageMultiplier.clear()
        binding.wageMultiplier.gone()
    }
}
