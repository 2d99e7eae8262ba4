/*
 * Immutable state holding one optional string, null by default.
 */
package app.resume.state

data class TeamTypeState(
    val data: String? = null
)
