/*
 * Holds an immutable snapshot of Groupie list items and a follow count.
 */
package community.state

import com.xwray.groupie.Group

/**
 * updateTime defaults to construction time, so two states with the same content made at different
 * milliseconds compare unequal.
 */
data class FollowListState(
    val items: List<Group>? = null,
    val followNum: Int = 0,
    val updateTime: Long = System.currentTimeMillis()
) {
    // Rendered under the short name "State"
    override fun toString(): String = "State(items=$items, followNum=$followNum, updateTime=$updateTime)"
}
