/*
 * Holds one integer state that defaults to 1 when none is passed.
 */
package app.effect

data class StatusState (
    val state: Int = 1,
)
