package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding

/**
 * Runs the fragment's submission when invoked, using the fragment's current binding.
 */
class BindingSetup(
    private val fragment: PublishRecruitFragment
) : () -> Unit {
    override fun invoke() {
        // Does nothing when getBindingOf returns null, so no submission happens.
        PublishRecruitFragment.getBindingOf(fragment)?.let { PublishRecruitFragment.submitRecruitStatic(fragment, it) }
    }
}
