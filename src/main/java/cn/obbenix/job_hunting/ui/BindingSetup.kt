package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding

/**
 * Runs the fragment's submission when invoked, using the fragment's current binding.
 */
class BindingSetup(
    private val fragment: PublishRecruitFragment
) : () -> Unit {
    override fun invoke() {
        // Does nothing while the fragment has no binding, so no submission happens.
        fragment.binding?.let { fragment.submitRecruit(it) }
    }
}
