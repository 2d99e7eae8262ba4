/*
 * Wraps one untyped nullable value, printed by toString as State.
 */
package app.labour.state

data class ObjectState(
    val data: Any? = null,
) {
    override fun toString(): String = "State(data=$data)"
}
