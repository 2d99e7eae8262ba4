/*
 * Lets openFindTeam be passed anywhere a no-argument function is expected.
 */
package cn.obbenix.job_hunting.ui.fragment

internal class JumpFindTeamAction(private val fragment: LookingJobFragment) : () -> Unit {
    override fun invoke() {
        fragment.openFindTeam()
    }
}
