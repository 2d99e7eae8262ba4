/*
 * Toggles the error state of layoutTotalWorkers with a fixed message asking for a number from 1 to
 * 999.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding

class InputErrorToggle(private val binding: FragmentPublishRecruitBinding) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        binding.layoutTotalWorkers.showError(isError, "请输入1~999内的数字")
    }
}
