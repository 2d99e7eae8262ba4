/*
 * One menu row: a title, an icon resource (-1 for none) and an action id.
 */
package app.ui

data class MenuItem(
    var title: String,
    var itemResId: Int = -1,
    var itemActionId: Int = -1,
)
