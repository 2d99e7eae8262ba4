/*
 * Immutable page state: Groupie groups to display, empty by default.
 */
package team.state

import com.xwray.groupie.Group

data class State(
    val page: List<Group> = emptyList()
)
