/*
 * Pairs an integer item type with an untyped payload for one list entry.
 */
package community.state

/**
 * data is typed Any?, so reading it needs a cast.
 */
data class PageData(
    val itemType: Int = 0,
    val data: Any? = null
)
