/*
 * Same call as JumpFindTeamAction: exposes openFindTeam as a no-argument function.
 */
package cn.obbenix.job_hunting.ui.fragment

internal class JumpFindTeamFunction(private val fragment: LookingJobFragment) : () -> Unit {
    override fun invoke() {
        fragment.openFindTeam()
    }
}
