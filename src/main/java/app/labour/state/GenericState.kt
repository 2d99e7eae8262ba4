package app.labour.state

/**
 * Data is Any?, so readers must cast; equality uses its equals.
 */
data class GenericState(
    val data: Any? = null
) {
    // Printed under the short name "State"
    override fun toString(): String = "State(data=$data)"
}
