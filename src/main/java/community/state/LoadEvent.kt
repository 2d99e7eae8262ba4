/*
 * Declares the closed set of loading-related events, most with default arguments.
 */
package community.state

sealed class LoadEvent {
    data class ShowLoading(val message: String? = null) : LoadEvent()
    data class HiddenLoading(val status: Int = 0) : LoadEvent()
    data class Toast(val message: String) : LoadEvent()
    /**
     * isLoadData is true when no argument is given.
     */
    data class LoadMoreSuccess(val isLoadData: Boolean = true) : LoadEvent()
}
