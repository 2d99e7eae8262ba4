/*
 * Handles a tap on one tab: it selects that tab's profession and moves the indicator. It then
 * records the tab's second value as currentCity and the index as selectedIndex.
 */
package cn.obbenix.job_hunting.ui

import android.view.View

class TabClickListener(private val activity: LookingWorkerActivity, private val index: Int) :
    (@ParameterName("it") View) -> Unit {
    override fun invoke(it: View) {
        activity.selectProfession(activity.tabs[index] as Pair<Int, String>)
        activity.binding?.magicIndicator?.onPageSelected(index)
        activity.currentCity = activity.tabs[index].second
        activity.selectedIndex = index
    }
}
