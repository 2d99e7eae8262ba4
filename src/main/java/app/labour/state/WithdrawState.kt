/*
 * Holds withdraw data as Any?, null by default, so readers must cast it before use.
 */
package app.labour.state

data class WithdrawState(
    val data: Any? = null
) {
    override fun toString(): String = "State(data=$data)"
}
