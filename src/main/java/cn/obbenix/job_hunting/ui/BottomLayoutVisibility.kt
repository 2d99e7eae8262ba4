/*
 * Shows the publish form's bottom layout when the flag is false and sets it to gone when the flag
 * is true.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding
import app.ext.setVisibleOrGone

class BottomLayoutVisibility(private val binding: FragmentPublishRecruitBinding) : (Boolean) -> Unit {
    override fun invoke(hidden: Boolean) {
        binding.layoutBottom.setVisibleOrGone(!hidden)
    }
}
