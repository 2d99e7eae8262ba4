package app.chat.model

import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels

/**
 * Sealed, so a when over WaitingAction must handle all four cases.
 */
sealed class WaitingAction {

    data object ShowLoading : WaitingAction()

    data object HiddenLoading : WaitingAction()

    data class Toast(val message: String) : WaitingAction()

    data class OpenWaitingPage(val params: LorbeFenModels.InviteParams) : WaitingAction()

}
