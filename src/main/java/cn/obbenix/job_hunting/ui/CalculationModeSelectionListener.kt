/*
 * Responds to a tap on an overtime-pay option. It records the chosen mode on the fragment and
 * shows or hides the wage multiplier field to match.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding
import app.ext.gone
import app.ext.makeVisible

class CalculationModeSelectionListener(
    private val binding: FragmentPublishRecruitBinding,
    private val fragment: PublishRecruitFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val bean = binding.layoutOvertimePay.data[position]
        if (bean.isSelected) {
            // Position 0 maps to multiple calculation and any other index to discussing
            // personally, so tapping index 1 stores DISCUSS_PERSONALLY.
            val overtimePay = if (position == 0) {
                "MULTIPLE_CALCULATION"
            } else {
                "DISCUSS_PERSONALLY"
            }
            fragment.overtimePay = overtimePay
            if (position == 0) {
                binding.wageMultiplier.makeVisible()
            } else {
                binding.wageMultiplier.gone()
                binding.wageMultiplier.clear()
            }
        } else {
            // The multiplier is cleared only when the deselected mode was the one that showed it.
            if (fragment.overtimePay == "MULTIPLE_CALCULATION") {
                binding.wageMultiplier.gone()
                binding.wageMultiplier.clear()
            }
            fragment.overtimePay = null
            return
        }
        // This line runs only on selection. The divider appears only when position 0 leaves the
        // multiplier visible below.
        binding.layoutOvertimePay.setNeedDivider(position == 0)
    }
}
