package app.labour.state

/**
 * The picData defaults to null rather than empty; consumers must handle null.
 */
data class PicDataState(val picData: List<String>? = null) {

    // Printed under the common page state name
    override fun toString(): String = "State(picData=$picData)"
}
