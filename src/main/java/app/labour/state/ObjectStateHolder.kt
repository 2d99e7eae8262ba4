/*
 * Holds one untyped nullable value, printed by toString as State(data=...).
 */
package app.labour.state

data class ObjectStateHolder(
    val data: Any? = null,
) {
    override fun toString(): String = "State(data=$data)"
}
