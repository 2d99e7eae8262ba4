/*
 * Wraps one optional value of any type; toString prints it as State(any=...).
 */
package app.chat.model

data class AnyState(
    val any: Any? = null,
) {
    override fun toString() = "State(any=$any)"
}
