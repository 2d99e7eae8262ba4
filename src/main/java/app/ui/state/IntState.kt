/*
 * Immutable UI state holding one integer, which is zero when omitted.
 */
package app.ui.state

data class IntState(val state: Int = 0) {
    override fun toString(): String = "State(state=$state)"
}
