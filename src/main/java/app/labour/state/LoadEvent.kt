/*
 * Sealed set of load events: ShowLoading, HiddenLoading and Success carry a flag defaulting to
 * true, while Toast carries a message.
 */
package app.labour.state

sealed  class LoadEvent{

    data class ShowLoading(val success: Boolean = true): LoadEvent()
    data class HiddenLoading(val success: Boolean = true): LoadEvent()

    data class Success(val isSuccess: Boolean = true): LoadEvent()

    data class Toast(val msg: String): LoadEvent()
}
