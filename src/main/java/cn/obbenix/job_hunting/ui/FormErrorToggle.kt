/*
 * Toggles the error state of layoutDrawingUnit, reusing the error text that field already holds
 * instead of a fixed message.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding

class FormErrorToggle(private val binding: FragmentPublishRecruitBinding) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        binding.layoutDrawingUnit.showError(isError, binding.layoutDrawingUnit.errorText)
    }
}
