/*
 * Closed set of UI events; the toast text may be null.
 */
package app.effect

import cn.obbenix.home.pojo.MessageListBean

sealed class UiEvent {
    data class ToastEvent(val msg : String?) : UiEvent()
    data class HandlerJumpEvent(val data : MessageListBean.Data) : UiEvent()
}
