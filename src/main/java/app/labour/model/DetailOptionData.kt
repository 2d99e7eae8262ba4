/*
 * Option text with a type, defaulting to NORMAL, highlighted and enabled.
 */
package app.labour.model

data class DetailOptionData(
    val desc: String? = null,
    val type: DetailOptionType? = DetailOptionType.NORMAL,
    val isHighlight: Boolean? = true,
    val isEnabled: Boolean? = true,
)
