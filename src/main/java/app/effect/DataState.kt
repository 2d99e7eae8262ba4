/*
 * Holds one optional string that stays null unless a value is passed.
 */
package app.effect

data class DataState(
    val data: String? = null,
)
