/*
 * Data class holding a single integer state that defaults to zero.
 */
package app.team.state

data class ApplyCountState(val state: Int = 0)
