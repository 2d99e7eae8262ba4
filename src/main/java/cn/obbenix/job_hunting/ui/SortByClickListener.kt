/*
 * On a tap, opens the filter dialog from the sort-by group and passes it the activity, its
 * filterLiveData and the string "Worker".
 */
package cn.obbenix.job_hunting.ui

import android.view.View
import cn.obbenix.job_hunting.databinding.ActivityLookingWorkerBinding

class SortByClickListener(private val binding: ActivityLookingWorkerBinding,
                          private val activity: LookingWorkerActivity) : (@ParameterName("it") View) -> Unit {
    override fun invoke(it: View) {

        binding.sortByGroup.showFiltrateDialog(activity, activity.filterLiveData, "Worker")
    }
}
