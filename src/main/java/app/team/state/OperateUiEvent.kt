/*
 * Sealed UI events for operation success, showing and hiding a loading indicator, and toast
 * messages.
 */
package app.team.state

sealed class OperateUiEvent {


    data class OperateSuccess(val message: String? =null) : OperateUiEvent()

    data class HiddenLoading(val status:Int =0): OperateUiEvent()

    data class ShowLoading(val message: String? =null): OperateUiEvent()


    data class Toast(val message: String) : OperateUiEvent()


}
