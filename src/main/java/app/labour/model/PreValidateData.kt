/*
 * Wraps a single nullable isQuick flag that defaults to null.
 */
package app.labour.model

data class PreValidateData(
    val isQuick: Boolean? = null,
)
