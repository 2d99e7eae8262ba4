/*
 * As a button action, it only dismisses the dialog it was built with.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.ui.dialogs.CommDialog

class DismissDialogAction(
    private val dialog: CommDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
