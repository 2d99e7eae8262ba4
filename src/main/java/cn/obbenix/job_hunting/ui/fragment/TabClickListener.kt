/*
 * Click handler for the profession tab at a fixed index, updating the fragment's selected tab,
 * name and index and moving the indicator highlight.
 */
package cn.obbenix.job_hunting.ui.fragment

import android.view.View

private class TabClickListener(
    private val fragment: LookingJobFragment,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Throws if index is outside professionTabs.
        fragment.selectedProfessionTab = fragment.professionTabs[index]

        fragment.binding?.magicIndicator?.onPageSelected(index)

        fragment.selectedProfessionName = fragment.professionTabs[index].second

        fragment.selectedTabIndex = index
    }
}
