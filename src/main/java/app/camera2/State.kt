/*
 * Holds one resource string; as a data class it compares by that value alone.
 */
package app.camera2

data class State(val resource: String)
