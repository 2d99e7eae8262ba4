/*
 * Wraps one untyped state value; readers must cast data themselves.
 */
package app.labour.state

data class DataState(
    val data: Any? = null
) {
    override fun toString(): String = "State(data=$data)"
}
