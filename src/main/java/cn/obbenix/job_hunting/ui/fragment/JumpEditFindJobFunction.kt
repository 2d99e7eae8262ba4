/*
 * Same call as JumpEditFindJobAction: exposes openEditFindJob as a no-argument function.
 */
package cn.obbenix.job_hunting.ui.fragment

internal class JumpEditFindJobFunction(private val fragment: LookingJobFragment) : () -> Unit {
    override fun invoke() {
        fragment.openEditFindJob()
    }
}
