/*
 * Lets openEditFindJob be passed anywhere a no-argument function is expected.
 */
package cn.obbenix.job_hunting.ui.fragment

internal class JumpEditFindJobAction(private val fragment: LookingJobFragment) : () -> Unit {
    override fun invoke() {
        fragment.openEditFindJob()
    }
}
