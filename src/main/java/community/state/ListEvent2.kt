/*
 * Sealed set of list events covering scroll position, showing the guide, a full refresh and a
 * one-item refresh.
 */
package community.state

sealed class ListEvent2 {
    data class CurrentPosition(var position: Int = 0) : ListEvent2()
    data object ShowGuide : ListEvent2() {
        override fun toString(): String {
            return "ShowGuide"
        }

    }

    /**
     * Both fields are nullable even though they have defaults, so handlers must cope with null.
     */
    data class RefreshRecycle(val dataSize: Int? = 0, val isRefresh: Boolean? = true) : ListEvent2()
    // 刷新单条item
    data class RefreshPostItem(val position:Int) : ListEvent2()
}
