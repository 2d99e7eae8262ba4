/*
 * No-argument callback that calls modifyTeamInfo on the activity.
 */
package cn.obbenix.job_hunting.ui

class ModifyTeamInfoReference(
    private val activity: LookingWorkerActivity
) : () -> Unit {
    override fun invoke() {
        activity.modifyTeamInfo()
    }
}
