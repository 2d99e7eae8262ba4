/*
 * As the positive-button action, it dismisses the dialog first and then calls
 * updateAuthorization(false) on the activity.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.ui.dialogs.CommDialog

class ConfirmCloseAction(
    private val dialog: CommDialog,
    private val activity: LookingWorkerActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.updateAuthorization(false)
    }
}
