/*
 * Immutable list screen state with a single integer status that defaults to zero.
 */
package app.team.state

data class TeamListState(
    val status: Int = 0
)
