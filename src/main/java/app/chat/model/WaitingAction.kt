/*
 * Defines sealed actions for a waiting flow: toggle loading, show a toast, or open the waiting
 * page with invite parameters.
 */
package app.chat.model

import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels

sealed class WaitingAction {

    data object ShowLoadingAction : WaitingAction()

    data object HiddenLoadingAction : WaitingAction()

    data class ToastAction(val message: String) : WaitingAction()

    data class OpenWaitingPageAction(val params: LorbeFenModels.InviteParams) : WaitingAction()

}
