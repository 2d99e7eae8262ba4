package community.state

/**
 * updateTime is stamped at construction, so equal lists built at different milliseconds compare
 * unequal.
 */
data class PageListState(
    val pageList: List<PageData> = emptyList(),
    val updateTime: Long = System.currentTimeMillis()
) {
    // Rendered under the short name "State"
    override fun toString(): String = "State(pageList=$pageList, updateTime=$updateTime)"
}
