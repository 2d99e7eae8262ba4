/*
 * Closed set of loading outcomes, so a when over them can cover every case without an else branch.
 */
package app.effect

import cn.obbenix.home.pojo.AppItem

sealed class LoadingEvent {
    data class HiddenLoading(val status : Int = 0) : LoadingEvent()
    data class OpenApp(var appItem : AppItem) : LoadingEvent()
    data class ToastMessage(val message : String) : LoadingEvent()
}
