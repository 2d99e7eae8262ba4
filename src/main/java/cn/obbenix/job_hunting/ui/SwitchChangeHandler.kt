/*
 * Handles a switch change: clears the error on labelItemThird, restores its divider, and updates
 * the fragment's composed-quote flag.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBinding

class SwitchChangeHandler(
    private val binding: FragmentPublishRecruitBinding,
    private val fragment: PublishRecruitFragment
) : (Int) -> Unit {
    override fun invoke(checkedId: Int) {
        // Only id 0 means composed.
        val isComposedCode = checkedId == 0

        binding.labelItemThird.setError(false)
        binding.labelItemThird.setNeedDivider(true)

        // Equal values skip the reset, so re-checking the same option keeps the quote defaults.
        if (isComposedCode != PublishRecruitFragment.getComposedQuoteOf(fragment)) {
            PublishRecruitFragment.setComposedQuote(fragment, isComposedCode)
            PublishRecruitFragment.updateQuoteSectionDefault(fragment)
        }
    }
}
