package intent

import com.xwray.groupie.Group

/**
 * The followed-teams list (or a team's workers): the rows loaded so far (null before the first
 * page), whether more pages follow, and whether the last change came from a follow toggle.
 */
data class AttentionState(
    val items: List<Group>? = null,
    val hasMore: Boolean = false,
    val timestamp: Long = 0,
    val fromFollow: Boolean = false
)
