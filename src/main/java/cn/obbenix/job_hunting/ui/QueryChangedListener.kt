/*
 * Refreshes the workers on each query change and ignores the new text.
 */
package cn.obbenix.job_hunting.ui

class QueryChangedListener(private val activity: LookingWorkerActivity) : Function1<String,Unit> {

    override fun invoke(it: String) {
        activity.refreshWorkers()
    }
}
