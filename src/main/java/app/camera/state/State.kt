/*
 * Holds a single integer state, which is zero unless given.
 */
package app.camera.state

data class State(
    val state: Int = 0,
)
