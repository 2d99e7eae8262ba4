/*
 * On a tap, drops the banner at the bound position from the adapter's data, then refreshes the
 * whole list.
 */
package cn.obbenix.job_hunting.ui

import android.view.View

class BannerCloseListener(
    private val adapter: LookingWorkerActivity.JobBannerAdapter,
    private val position: Int
) : (@ParameterName("it") View) -> Unit {

    override fun invoke(it: View) {
        with(adapter) {
            data.removeAt(position)
            notifyDataSetChanged()
        }
    }
}
