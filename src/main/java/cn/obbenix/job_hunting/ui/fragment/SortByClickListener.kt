/*
 * Opens the sortByGroup filter dialog on click.
 */
package cn.obbenix.job_hunting.ui.fragment

import android.view.View
import cn.obbenix.job_hunting.databinding.FragmentLookingJobBinding

/**
 * 点击时以 "Job" 类型显示筛选弹窗
 */
internal class SortByClickListener(
    private val binding: FragmentLookingJobBinding,
    private val fragment: LookingJobFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Context and mutableFilterParams are read per click; requireContext throws
        // IllegalStateException if the fragment is detached.
        binding.sortByGroup.showFiltrateDialog(
            fragment.requireContext(),
            fragment.mutableFilterParams,
            "Job"
        )
    }
}
