/*
 * Delete confirmation resets the work type, then refreshes the other layout.
 */
package cn.obbenix.job_hunting.ui

class DeleteConfirmAction(private val fragment: PublishRecruitFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetWorkType()
        fragment.updateOtherLayout()
    }
}
