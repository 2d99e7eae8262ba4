/*
 * Shows or hides the fixed range error message on the wage multiplier field, following the flag.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding

class WageMultiplierHintUpdater(
    private val binding: FragmentPublishRecruitBinding
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        binding.wageMultiplier.showError(isSelected, "仅支持输入 1～10 以内的数字")
    }
}
