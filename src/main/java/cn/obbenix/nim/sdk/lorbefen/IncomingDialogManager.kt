package cn.obbenix.nim.sdk.lorbefen

import android.app.Dialog
import app.activity.ActivityStack
import cn.obbenix.ui.dialogs.LorbeFenInviteDialogs

/** The accept/reject dialog of an incoming invite, over the screen on top; one at a time. */
internal object IncomingDialogManager {
    private var dialog: Dialog? = null
    private var requestId: String? = null

    /** False when no screen can show it now. */
    fun showIncomingInvite(invite: PendingInvite): Boolean {
        if (requestId == invite.requestId && dialog?.isShowing == true) return true
        val activity = ActivityStack.getInstance().topActivity ?: return false
        if (activity.isFinishing) return false
        dismissDialog()
        requestId = invite.requestId
        dialog = LorbeFenInviteDialogs.createDialog(
            activity,
            onAgreementClick = {},
            onAccept = { LorbeFenState.acceptInvite() },
            onReject = { LorbeFenState.rejectInvite() },
        )
        return true
    }

    fun dismissDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
        requestId = null
    }

    fun dismiss() = dismissDialog()
}
