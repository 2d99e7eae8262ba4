/*
 * Re-queries jobs on the fragment whenever text changes, ignoring the new text.
 */
package cn.obbenix.job_hunting.ui.fragment

private class TextChangedHandler(
    private val fragment: LookingJobFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.refreshJobs()
    }
}
